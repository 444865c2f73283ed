/*
 * Login frame that shows a FormLogin built from an empty BddObject user. The form keeps a
 * reference to this frame, so ButtonLogin can close it after a successful lookup.
 */
package valdevex;

import back.objects.BddObject;

import valdevex.crud.FormLogin;

import java.awt.BorderLayout;

import javax.swing.JFrame;

import utils.SwingSession;

public class Login extends JFrame{
    BddObject user;

    public BddObject getUser() {
        return user;
    }
    public void setUser(BddObject user) {
        this.user = user;
    }

    public Login() throws Exception {
        super("Fenetre");
        SwingSession.init();
        setUser(new BddObject());
        setSize(1000, 800);
        setLocationRelativeTo(null); 
        setLayout(new BorderLayout());
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        this.genereLogin();
    }

    /**
     * Links the form to this frame, generates it from the current user, and adds it to the frame's
     * center.
     */
    public void genereLogin() throws Exception{
        FormLogin login=new FormLogin();
        login.setLog(this);
        login.genere(this.getUser());
        this.add(login);
    }
}
