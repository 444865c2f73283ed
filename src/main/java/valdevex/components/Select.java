/*
 * Drop-down entry listing every row of the field's type.
 */
package valdevex.components;

import back.objects.BddObject;

import java.awt.Rectangle;
import java.lang.reflect.Field;

import javax.swing.JComboBox;

import utils.Connect;
import utils.OutilsBdd;

public class Select extends Champ {
    public Select(Rectangle rec,Field field,FormModele form) throws Exception{
        setField(field);
        Connect conn=new Connect();
        // The field type must be a BddObject subclass with a no-argument constructor; its rows are
        // loaded over a connection closed right after.
        setComponent(new JComboBox<Object>(((BddObject)field.getType().getDeclaredConstructor().newInstance()).selectAll(conn)));
        conn.forceClose();
        getComponent().setBounds(rec);
    }

    public Object getValue(){
        // Returns the chosen object, already of the field's type, or null when nothing is
        // selected.
        return ((JComboBox)getComponent()).getSelectedItem();
    }

    public void setValue(Object valeur) throws Exception{
        JComboBox liste=(JComboBox)getComponent();
        // Cleared first, so a null value or no match leaves nothing selected.
        liste.setSelectedIndex(-1);
        if (valeur==null) {
            return;
        }
        String cle=OutilsBdd.getPrimary_key(valeur).get(0).getName();
        for (int i = 0; i < liste.getItemCount(); i++) {
            // Compares first primary-key values; when several items match, the last one stays
            // selected.
            if (OutilsBdd.get(valeur, cle).equals(OutilsBdd.get(liste.getItemAt(i), cle))) {
                liste.setSelectedIndex(i);
            }
        }
    }
}
