/*
 * Update button that copies the form inputs into the form's object and writes it back over a new
 * connection, holding the window it sits in.
 */
package valdevex.buttons;

import evenement.bouton.ListenerAction;

import valdevex.Fenetre;
import valdevex.components.FormModele;

import java.awt.Rectangle;

import utils.Connect;

public class ButtonUpdate extends Button{

    Fenetre fen;
    public Fenetre getFen() {
        return fen;
    }

    public void setFen(Fenetre fen) {
        this.fen = fen;
    }

    public ButtonUpdate(Rectangle rec,FormModele form,Fenetre fen){
        this.setForm(form);
        this.setBounds(rec.x, rec.y, rec.width, rec.height);
        this.setText("Update");
        this.setFen(fen);
        this.addActionListener(new ListenerAction(this));
        this.getForm().add(this);
    }
    
    public void act() throws Exception{
        this.getForm().getObj().init(this.getForm().getChamps());
        Connect conn=new Connect();
        // The window is closed only when update returns true; otherwise it stays open.
        if (this.getForm().getObj().update(conn)) {
            this.getFen().dispose();
        }
    }
}
