/*
 * Table button that deletes its bound object over a new connection on click; the no-argument form
 * needs setObj before use.
 */
package valdevex.buttons;

import back.objects.BddObject;

import evenement.bouton.ListenerAction;

import utils.Connect;

public class ButtonDelete extends Button{
    public ButtonDelete(BddObject obj){
        this.setObj(obj);
        this.addActionListener(new ListenerAction(this));
    }

    public ButtonDelete(){
        this.addActionListener(new ListenerAction(this));
    }

    public void act() throws Exception{
        getObj().delete(new Connect());
    }
}
