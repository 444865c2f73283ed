/*
 * Table button that opens a new Fenetre showing the update form for its bound object; the
 * no-argument form needs setObj first.
 */
package valdevex.buttons;

import back.objects.BddObject;

import evenement.bouton.ListenerAction;

import valdevex.Fenetre;

public class ButtonTableUpdate extends Button{
    public ButtonTableUpdate(BddObject obj){
        this.setObj(obj);
        this.addActionListener(new ListenerAction(this));
    }

    public ButtonTableUpdate(){
        this.addActionListener(new ListenerAction(this));
    }

    public void act() throws Exception{
        Fenetre fen=new Fenetre();
        fen.genereUpdate(this.getObj());
        fen.setVisible(true);
    }
}
