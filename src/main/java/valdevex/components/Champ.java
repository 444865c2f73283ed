/*
 * Pairs a mapped field with the Swing component that edits it; subclasses read and write that
 * component's value.
 */
package valdevex.components;

import java.lang.reflect.Field;

import javax.swing.JComponent;
import javax.swing.JLabel;

public abstract class Champ {
    Field field;
    JComponent component;

    public Field getField() {
        return field;
    }
    public void setField(Field field) {
        this.field = field;
    }
    public JComponent getComponent() {
        return component;
    }
    public void setComponent(JComponent component) {
        this.component = component;
    }

    public abstract Object getValue();

    public abstract void setValue(Object valeur) throws Exception;

    public void add(FormModele form){
        // The label is added before the component, so each field shows its name and then its
        // editor.
        form.add(new JLabel(getField().getName()));
        form.add(getComponent());
    }
}
