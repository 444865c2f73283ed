/*
 * Swing listener that forwards each click to its Button's act method.
 */
package evenement.bouton;

import exception.SpecificException;

import valdevex.buttons.Button;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ListenerAction implements ActionListener{
    Button bouton;

    public Button getBouton() {
        return bouton;
    }
    public void setBouton(Button bouton) {
        this.bouton = bouton;
    }

    public ListenerAction(Button bouton){
        setBouton(bouton);
    }

    /**
     * Requests a garbage collection before each action. SpecificException is caught first so it
     * gets its own console label; every exception from act is printed and not rethrown into the
     * event thread.
     */
    public void actionPerformed(ActionEvent e) {
        try {
            System.gc();
            this.getBouton().act();
        }catch(SpecificException ex){
            System.out.println("SpecificException exception");
            ex.printStackTrace();
        }
         catch (Exception ex) {
            System.out.println("Error!");
            ex.printStackTrace();
        }
    }
}
