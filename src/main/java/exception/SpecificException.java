/*
 * Checked exception with a message; ButtonLogin throws it and ListenerAction reports it
 * separately.
 */
package exception;

public class SpecificException extends Exception{
    public SpecificException(String message){
        super(message);
    }

}
