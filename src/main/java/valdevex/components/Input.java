/*
 * Text-field entry whose value is the raw text.
 */
package valdevex.components;

import java.awt.Rectangle;
import java.lang.reflect.Field;

import javax.swing.JTextField;

public class Input extends Champ {
    public Input(Rectangle rec,Field field,FormModele form){
        setField(field);
        setComponent(new JTextField());
        getComponent().setBounds(rec);
    }

    public Object getValue(){
        // Empty text becomes null in setValeur for non-String fields.
        return ((JTextField)getComponent()).getText();
    }

    public void setValue(Object valeur){
        ((JTextField)getComponent()).setText(valeur==null ? "" : valeur.toString());
    }
}
