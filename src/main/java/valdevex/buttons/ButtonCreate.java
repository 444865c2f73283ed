/*
 * Button that saves a form's object: it copies the form inputs into the object, runs its control
 * checks, and inserts it over a new connection.
 */
package valdevex.buttons;

import evenement.bouton.ListenerAction;

import valdevex.components.FormModele;

import java.awt.Rectangle;

import utils.Connect;

public class ButtonCreate extends Button{

    FormModele form;
    public FormModele getForm() {
        return form;
    }

    public void setForm(FormModele form) {
        this.form = form;
    }

    public ButtonCreate(Rectangle rec,FormModele form){
        this.setForm(form);
        this.setBounds(rec.x, rec.y, rec.width, rec.height);
        System.out.println(this.getBounds());
        this.setText("Creer");
        this.addActionListener(new ListenerAction(this));
        this.getForm().add(this);
    }
    
    /**
     * init must fill the object before control checks it, and insert runs only if control does not
     * throw.
     */
    public void act() throws Exception{
        this.getForm().getObj().init(this.getForm().getChamps());
        this.getForm().getObj().control();
        Connect conn=new Connect();
        this.getForm().getObj().insert(conn);
        conn.forceClose();
    }
}
