/*
 * Checked exception with a message, thrown by Fenetre.getMenu when it finds no menu bar.
 */
package exception;

public class FormGenereException extends Exception{
    public FormGenereException(String message){
        super(message);
    }
    
}
