/*
 * Button that reads the form inputs into its object and opens a separate window showing that
 * object's details without a menu bar.
 */
package valdevex.buttons;

import evenement.bouton.ListenerAction;

import valdevex.Fenetre;
import valdevex.components.FormModele;

import java.awt.Rectangle;

import utils.Connect;

public class ButtonValider extends Button{
    FormModele form;

    public FormModele getForm() {
        return form;
    }
    public void setForm(FormModele form) {
        this.form = form;
    }

    public ButtonValider(Rectangle rec,FormModele form){
        this.setForm(form);
        this.setBounds(rec.x, rec.y, rec.width, rec.height);
        System.out.println(this.getBounds());
        this.setText("Valider");
        this.addActionListener(new ListenerAction(this));
        this.getForm().add(this);
    }
    
    public void act() throws Exception{
        this.getForm().getObj().init(this.getForm().getChamps());

        Connect conn=new Connect();
        System.out.println(this.getForm().getObj());

        Fenetre fen=new Fenetre();
        fen.genereInfo(this.getForm().getObj());
        // deleteMenu must follow genereInfo, because setPanel rebuilds the menu bar and would undo
        // an earlier removal.
        fen.deleteMenu();
        fen.setVisible(true);
        conn.forceClose();
    }
}
