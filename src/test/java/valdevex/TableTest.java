/*
 * Tests the product list: Modifier opens an update form that saves a changed price and closes its
 * window, and Supprimer deletes the row.
 */
package valdevex;

import static org.junit.Assert.*;

import modele.Produit;

import valdevex.buttons.ButtonUpdate;
import valdevex.crud.FormTableau;
import valdevex.crud.FormUpdate;

import javax.swing.JTable;

import org.junit.Test;

public class TableTest extends BancEssai {
    /**
     * Opens a list window for Produit and returns its table.
     */
    JTable lister() throws Exception{
        Fenetre fen=new Fenetre();
        fen.genereTable(new Produit());
        return ((FormTableau)fen.getPanel()).getTable();
    }

    @Test
    public void modifierOuvreLaLigneEtUpdateLaSauve() throws Exception{
        Produit produit=produit();
        cliquer(lister(), produit.getId(), "Modifier");
        Fenetre fen=derniereFenetre();
        FormUpdate form=(FormUpdate)fen.getPanel();
        assertEquals(produit.getNom(), form.getChamps()[0].getValue());
        form.getChamps()[1].setValue("3.5");
        trouver(form, ButtonUpdate.class).doClick();
        assertFalse(fen.isDisplayable());
        assertEquals(3.5, valeur("select prix from produit where id=?", produit.getId()));
        // The category key must survive the update even though only the price was edited.
        assertEquals(produit.getCategorie().getId(), valeur("select idcategorie from produit where id=?", produit.getId()));
    }

    @Test
    public void supprimerEnleveLaLigne() throws Exception{
        Produit produit=produit();
        cliquer(lister(), produit.getId(), "Supprimer");
        // The row must be gone straight after the click, with no further step.
        assertEquals(0L, valeur("select count(*) from produit where id=?", produit.getId()));
    }
}
