/*
 * Login button that copies the form inputs into the form's object and looks it up with getByIds.
 * With no match it throws SpecificException, which ListenerAction prints. Otherwise it opens the
 * main Fenetre and disposes the login frame held by the FormLogin.
 */
package valdevex.buttons;

import evenement.bouton.ListenerAction;

import exception.SpecificException;

import valdevex.Fenetre;
import valdevex.components.FormModele;
import valdevex.crud.FormLogin;

import java.awt.Rectangle;

import utils.Connect;

public class ButtonLogin extends Button{

    public ButtonLogin(Rectangle rec,FormModele form){
        this.setForm(form);
        this.setBounds(rec.x, rec.y, rec.width, rec.height);
        this.setText("Login");
        this.addActionListener(new ListenerAction(this));
        this.getForm().add(this);
    }
    
    public void act() throws Exception{
        this.getForm().getObj().init(this.getForm().getChamps());
        System.out.println(((FormLogin)this.getForm()).getLog());
        Object log[]=this.getForm().getObj().getByIds(new Connect());
        if (log.length==0) {
            throw new SpecificException("Not a user");
        }else{
            Fenetre fen=new Fenetre();
            fen.setVisible(true);
            ((FormLogin)this.getForm()).getLog().dispose();
        }
    }
}
