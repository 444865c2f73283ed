/*
 * Button that adds a child row to a Mere insert form. On click it adds a FilleAdapter to the Mere
 * and removes the create button. It then adds one row per insertable field of the first child,
 * lays out that child's inputs, and puts the create button back at the end.
 */
package valdevex.buttons;

import back.objects.FilleAdapter;
import back.objects.Mere;

import evenement.bouton.ListenerAction;

import valdevex.components.FormModele;
import valdevex.crud.FormInsert;

import java.awt.Point;
import java.awt.Rectangle;
import java.lang.reflect.Field;

import utils.Outils;

public class ButtonAdd extends Button{
    /**
     * Shadows the inherited field; the overridden accessors below read and write only this one.
     */
    FormModele form;

    public FormModele getForm() {
        return form;
    }
    public void setForm(FormModele form) {
        this.form = form;
    }

    public void act() throws Exception{
        ((Mere)this.getForm().getObj()).addFille(new FilleAdapter());
        ((FormInsert)this.getForm()).removeCreate();
        // Fields come from getFilles()[0], so the row count and inputs follow that child's
        // insertable fields.
        Field[] attribut=Outils.returnFieldArray(((Mere)this.getForm().getObj()).getFilles()[0].inserer());
        for (int i = 0; i < attribut.length; i++) {
            ((FormInsert)this.getForm()).addRow();
        }
        ((FormInsert)this.getForm()).addComponents(((Mere)this.getForm().getObj()).getFilles()[0], new Point(0,0), attribut);
        ((FormInsert)this.getForm()).addCreate();
        
        this.getForm().revalidate();
        this.getForm().repaint();
    }

    public ButtonAdd(Rectangle rec,FormModele form){
        this.setForm(form);
        this.setBounds(rec.x, rec.y, rec.width, rec.height);
        System.out.println(this.getBounds());
        this.setText("Ajouter");
        this.addActionListener(new ListenerAction(this));
        this.getForm().add(this);
    }
}
