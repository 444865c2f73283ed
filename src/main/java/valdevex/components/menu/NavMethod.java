/*
 * Menu item that runs a @Nav method through ListenerMethod with the given arguments, instance and
 * window.
 */
package valdevex.components.menu;

import back.frame.Nav;

import evenement.bouton.navbar.ListenerMethod;

import valdevex.Fenetre;

import java.lang.reflect.Method;
import java.util.ArrayList;

import javax.swing.JMenuItem;

public class NavMethod extends JMenuItem {
    public NavMethod(Method methode,ArrayList<Object> arguments,Object instance,Fenetre fen){
        String lien=methode.getAnnotation(Nav.class).lien();
        // Uses lien as the label, or the method name when lien is empty.
        setText(lien.isEmpty() ? methode.getName() : lien);
        addActionListener(new ListenerMethod(methode, arguments, instance, fen));
    }
}
