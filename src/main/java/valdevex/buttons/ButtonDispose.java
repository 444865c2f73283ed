/*
 * Close button placed at the south edge of a FormInfo panel; clicking it disposes the window that
 * form belongs to.
 */
package valdevex.buttons;

import evenement.bouton.ListenerAction;

import valdevex.components.FormModele;
import valdevex.crud.FormInfo;

import java.awt.BorderLayout;
import java.awt.Rectangle;

public class ButtonDispose extends Button{
    FormModele form;

    public FormModele getForm() {
        return form;
    }
    public void setForm(FormModele form) {
        this.form = form;
    }

    public ButtonDispose(Rectangle rec,FormModele form){
        this.setForm(form);
        this.setBounds(rec.x, rec.y, rec.width, rec.height);
        System.out.println(this.getBounds());
        this.setText("Fermer");
        this.addActionListener(new ListenerAction(this));
        this.getForm().add(this,BorderLayout.SOUTH);
    }

    /**
     * The form must be a FormInfo whose window was set, as Fenetre.genereInfo does, or the cast or
     * the call fails.
     */
    public void act() throws Exception{
        ((FormInfo)this.getForm()).getFen().dispose();
    }
}
