/*
 * Listener that, when fired, calls a reflected method on a stored instance and then revalidates
 * the Fenetre so a newly installed panel is laid out. The method, argument list, target and window
 * are all fixed at construction through the setters.
 */
package evenement.bouton.navbar;

import valdevex.Fenetre;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class ListenerMethod implements ActionListener{
    Method methode;
    ArrayList<Object> arguments;
    Object instance;
    Fenetre fen;

    public Fenetre getFen() {
        return fen;
    }
    public void setFen(Fenetre fen) {
        this.fen = fen;
    }

    public Object getInstance() {
        return instance;
    }
    public void setInstance(Object instance) {
        this.instance = instance;
    }

    public Method getMethode() {
        return methode;
    }
    public void setMethode(Method methode) {
        this.methode = methode;
    }

    public ArrayList<Object> getArguments() {
        return arguments;
    }
    public void setArguments(ArrayList<Object> arguments) {
        this.arguments = arguments;
    }

    public ListenerMethod(Method meth,ArrayList<Object> arguments,Object instance,Fenetre fen){
        setMethode(meth);
        setArguments(arguments);
        setInstance(instance);
        setFen(fen);
    }

    public void actionPerformed(ActionEvent e) {
        try{
            // Only the first entry of arguments is passed, so the method must take one parameter
            // and the list must hold at least one item; any failure, reflection errors included,
            // is printed rather than rethrown.
            getMethode().invoke(getInstance(), getArguments().get(0));
            getFen().revalidate();

        }catch(Exception ex){
            ex.printStackTrace();
        }
    }
}
