/*
 * Tests the login window. Correct credentials dispose it and open a Fenetre whose menu lists the
 * three entity menus in order. A wrong password throws and leaves the login open with no Fenetre.
 */
package valdevex;

import static org.junit.Assert.*;

import exception.SpecificException;

import valdevex.buttons.ButtonLogin;
import valdevex.crud.FormLogin;

import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JMenuBar;

import org.junit.Test;

public class LoginTest extends BancEssai {
    /**
     * Fills the first login form found with user admin and the given password.
     */
    FormLogin remplir(Login login,String mdp) throws Exception{
        FormLogin form=trouver(login.getContentPane(), FormLogin.class);
        form.getChamps()[0].setValue("admin");
        form.getChamps()[1].setValue(mdp);
        return form;
    }

    @Test
    public void leBonUtilisateurOuvreLaFenetreEtFermeLeLogin() throws Exception{
        Login login=new Login();
        login.setVisible(true);
        trouver(remplir(login, "admin"), ButtonLogin.class).doClick();
        assertFalse(login.isDisplayable());
        JMenuBar menu=derniereFenetre().getMenu();
        ArrayList<String> noms=new ArrayList<String>();
        for (int i = 0; i < menu.getMenuCount(); i++) {
            noms.add(menu.getMenu(i).getText());
        }
        assertEquals(Arrays.asList("Categorie", "Commande", "Produit"), noms);
    }

    @Test
    public void unMauvaisMdpEstRefuse() throws Exception{
        Login login=new Login();
        login.setVisible(true);
        try {
            trouver(remplir(login, "faux"), ButtonLogin.class).act();
            fail();
        } catch (SpecificException e) {
            assertEquals("Not a user", e.getMessage());
        }
        // No displayable Fenetre may exist afterwards; the @After disposal ensures none is left
        // over from earlier tests.
        assertTrue(login.isDisplayable());
        assertNull(derniereFenetre());
    }
}
