/*
 * Tests the product insert form: creating with filled fields stores the row with its price and
 * category key, and an empty price is rejected with nothing stored.
 */
package valdevex;

import static org.junit.Assert.*;

import exception.SpecificException;
import modele.Categorie;
import modele.Produit;

import valdevex.buttons.ButtonCreate;
import valdevex.components.Champ;
import valdevex.crud.FormInsert;

import org.junit.Test;

public class InsertTest extends BancEssai {
    /**
     * Builds the Produit insert form, which must show exactly three fields, and fills name and
     * price; the caller sets the third field.
     */
    FormInsert formulaire(String nom,String prix) throws Exception{
        Fenetre fen=new Fenetre();
        fen.genereInsert(new Produit());
        FormInsert form=(FormInsert)fen.getPanel();
        Champ[] champs=form.getChamps();
        assertEquals(3, champs.length);
        champs[0].setValue(nom);
        champs[1].setValue(prix);
        return form;
    }

    @Test
    public void creerInsereLeProduitAvecLaCleDeSaCategorie() throws Exception{
        // The category is taken from a product made by the helper, so it is already stored with an
        // id.
        Categorie categorie=produit().getCategorie();
        FormInsert form=formulaire("p"+System.nanoTime(), "2.5");
        form.getChamps()[2].setValue(categorie);
        trouver(form, ButtonCreate.class).doClick();
        Integer id=((Produit)form.getObj()).getId();
        assertEquals(2.5, valeur("select prix from produit where id=?", id));
        assertEquals(categorie.getId(), valeur("select idcategorie from produit where id=?", id));
    }

    @Test
    public void unPrixVideEstRefuseParLeControl() throws Exception{
        String nom="p"+System.nanoTime();
        FormInsert form=formulaire(nom, "");
        try {
            // Calls act directly and expects a SpecificException; the count then checks that no
            // row with this name was stored.
            trouver(form, ButtonCreate.class).act();
            fail();
        } catch (SpecificException e) {
            assertEquals(0L, valeur("select count(*) from produit where nom=?", nom));
        }
    }
}
