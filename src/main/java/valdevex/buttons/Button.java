/*
 * Base for action buttons: it holds a target BddObject and the FormModele the button sits on, and
 * leaves act to subclasses; ListenerAction calls act on each click.
 */
package valdevex.buttons;

import back.objects.BddObject;

import valdevex.components.FormModele;

import javax.swing.JButton;

public abstract class Button extends JButton{
    BddObject obj;
    FormModele form;
    public FormModele getForm() {
        return form;
    }
    public void setForm(FormModele form) {
        this.form = form;
    }

    public BddObject getObj() {
        return obj;
    }
    public void setObj(BddObject obj) {
        this.obj = obj;
    }

    public abstract void act() throws Exception;
}
