/*
 * Tests a master-detail form for Commande. Pressing add adds line fields, and creating stores the
 * order with its lines. Editing from the list shows each line and saves a changed quantity.
 */
package valdevex;

import static org.junit.Assert.*;

import modele.Commande;

import valdevex.buttons.ButtonAdd;
import valdevex.buttons.ButtonCreate;
import valdevex.buttons.ButtonUpdate;
import valdevex.components.Champ;
import valdevex.crud.FormInsert;
import valdevex.crud.FormTableau;
import valdevex.crud.FormUpdate;

import org.junit.Test;

public class MereTest extends BancEssai {
    /**
     * Clicks add once, which gives seven fields. Judging by the fields filled, field 0 is the
     * client and fields 2-3 and 5-6 are article and quantity pairs, while 1 and 4 stay empty.
     * Returns the id of the new order.
     */
    Integer inserer() throws Exception{
        Fenetre fen=new Fenetre();
        fen.genereInsert(new Commande());
        FormInsert form=(FormInsert)fen.getPanel();
        trouver(form, ButtonAdd.class).doClick();
        Champ[] champs=form.getChamps();
        assertEquals(7, champs.length);
        champs[0].setValue("Dupont");
        champs[2].setValue("Stylo");
        champs[3].setValue("3");
        champs[5].setValue("Cahier");
        champs[6].setValue("5");
        trouver(form, ButtonCreate.class).doClick();
        return ((Commande)form.getObj()).getId();
    }

    @Test
    public void creerAvecAjouterInsereLaCommandeEtSesDeuxLignes() throws Exception{
        Integer id=inserer();
        assertEquals("Dupont", valeur("select client from commande where id=?", id));
        assertEquals(2L, valeur("select count(*) from lignecommande where idcommande=?", id));
        assertEquals(5, valeur("select quantite from lignecommande where idcommande=? and article='Cahier'", id));
    }

    @Test
    public void modifierMontreChaqueLigneEtUpdateSauveLaLigneChangee() throws Exception{
        Integer id=inserer();
        Fenetre liste=new Fenetre();
        liste.genereTable(new Commande());
        // Clicking Modifier in the list opens a new Fenetre holding the update form, found as the
        // last displayable window.
        cliquer(((FormTableau)liste.getPanel()).getTable(), id, "Modifier");
        FormUpdate form=(FormUpdate)derniereFenetre().getPanel();
        Champ[] champs=form.getChamps();
        assertEquals("Stylo", champs[2].getValue());
        assertEquals("Cahier", champs[5].getValue());
        champs[6].setValue("7");
        trouver(form, ButtonUpdate.class).doClick();
        // The unchanged Stylo line must keep quantity 3, while the Cahier line goes from 5 to 7.
        assertEquals(3, valeur("select quantite from lignecommande where idcommande=? and article='Stylo'", id));
        assertEquals(7, valeur("select quantite from lignecommande where idcommande=? and article='Cahier'", id));
    }
}
