/*
 * Table button that calls validation on its bound object over a new connection; the no-argument
 * form needs setObj before a click.
 */
package valdevex.buttons;

import back.objects.BddObject;

import evenement.bouton.ListenerAction;

import utils.Connect;

public class ButtonValidation extends Button{
    public ButtonValidation(BddObject obj){
        this.setObj(obj);
        this.addActionListener(new ListenerAction(this));
    }

    public ButtonValidation(){
        this.addActionListener(new ListenerAction(this));
    }

    public void act() throws Exception{
        this.getObj().validation(new Connect());
    }
}
