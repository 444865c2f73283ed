/*
 * Tests validation features: an editable product table whose Valider button saves the edited row
 * unless the control refuses it, menu items per entity, and a count item that prints to standard
 * output. It also covers a validation form that opens an info window, a list form, and efa_inserer
 * on a Validation subclass.
 */
package valdevex;

import static org.junit.Assert.*;

import back.objects.Validation;
import modele.Produit;

import valdevex.buttons.ButtonDispose;
import valdevex.buttons.ButtonValider;
import valdevex.crud.FormInfo;
import valdevex.crud.FormListValidation;
import valdevex.crud.FormTableau;
import valdevex.crud.FormValider;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JTable;

import org.junit.Test;

public class ValidationTest extends BancEssai {
    /**
     * Returns the menu whose label equals the name exactly, or null.
     */
    JMenu menu(Fenetre fen,String nom) throws Exception{
        for (int i = 0; i < fen.getMenu().getMenuCount(); i++) {
            if (fen.getMenu().getMenu(i).getText().equals(nom)) {
                return fen.getMenu().getMenu(i);
            }
        }
        return null;
    }

    ArrayList<String> items(JMenu menu){
        ArrayList<String> noms=new ArrayList<String>();
        for (int i = 0; i < menu.getItemCount(); i++) {
            noms.add(menu.getItem(i).getText());
        }
        return noms;
    }

    @Test
    public void validerSauveLaLigneEditeeSaufSiLeControlLaRefuse() throws Exception{
        Produit produit=produit();
        Fenetre fen=new Fenetre();
        fen.genereFormValidation(new Produit());
        JTable table=((FormTableau)fen.getPanel()).getTable();
        int ligne=0;
        // Finds the view row whose column 0 holds the product id, so that column 2, the price, can
        // be edited in that row.
        while (!produit.getId().equals(table.getValueAt(ligne, 0))) {
            ligne++;
        }
        // A price of 0 must be refused, so the stored price stays at the helper's 2.0.
        table.setValueAt("0", ligne, 2);
        cliquer(table, produit.getId(), "Valider");
        assertEquals(2.0, valeur("select prix from produit where id=?", produit.getId()));
        table.setValueAt("4.5", ligne, 2);
        cliquer(table, produit.getId(), "Valider");
        assertEquals(4.5, valeur("select prix from produit where id=?", produit.getId()));
    }

    @Test
    public void lesItemsSuiventFormMapEtNavCompteLesProduits() throws Exception{
        produit();
        Fenetre fen=new Fenetre();
        // Sets are compared, so only which items each menu has matters, not their order.
        assertEquals(new HashSet<String>(Arrays.asList("inserer", "lister")), new HashSet<String>(items(menu(fen, "Categorie"))));
        JMenu produits=menu(fen, "Produit");
        assertEquals(new HashSet<String>(Arrays.asList("compter", "inserer", "lister", "valider")), new HashSet<String>(items(produits)));
        PrintStream sortie=System.out;
        ByteArrayOutputStream texte=new ByteArrayOutputStream();
        // Standard output is captured with autoflush and restored in finally, so later tests print
        // normally.
        System.setOut(new PrintStream(texte, true));
        try {
            produits.getItem(items(produits).indexOf("compter")).doClick();
        } finally {
            System.setOut(sortie);
        }
        // The expected text is the database count followed by " produits"; with 12 products the
        // printed line must read 12 produits.
        assertEquals(valeur("select count(*) from produit")+" produits", texte.toString().trim());
    }

    @Test
    public void formValiderOuvreLInfoQueFermerFerme() throws Exception{
        produit();
        FormValider form=new FormValider();
        form.genere(new Produit());
        form.getChamps()[0].setValue("Pomme");
        form.getChamps()[1].setValue("1.5");
        trouver(form, ButtonValider.class).doClick();
        Fenetre fen=derniereFenetre();
        // The info window must have no menu bar, unlike the Fenetre opened after login.
        assertNull(trouver(fen.getContentPane(), JMenuBar.class));
        FormInfo info=(FormInfo)fen.getPanel();
        // The label gives the class name and then each field as name=value; id is null because
        // nothing assigned one, and idcategorie shows a Categorie value.
        assertTrue(trouver(info, JLabel.class).getText().startsWith("Produit id=null nom=Pomme prix=1.5 idcategorie=Categorie"));
        trouver(info, ButtonDispose.class).doClick();
        assertFalse(fen.isDisplayable());
    }

    /**
     * Minimal Validation subclass with a nom property, used to test efa_inserer against the
     * categories already stored.
     */
    public static class Categorie extends Validation {
        String nom;
        public String getNom() {
            return nom;
        }
        public void setNom(String nom) {
            this.nom = nom;
        }
    }

    @Test
    public void listeDeValidationEtEfaInserer() throws Exception{
        Produit produit=produit();
        JTable table=trouver(new FormListValidation().genere(new Produit()), JTable.class);
        // Four columns and one row per stored product are expected.
        assertEquals(4, table.getColumnCount());
        assertEquals(valeur("select count(*) from produit"), (long)table.getRowCount());
        Categorie categorie=new Categorie();
        categorie.setNom(produit.getCategorie().getNom());
        // efa_inserer must return true for a name that exists among the stored categories and
        // false for "absente".
        assertTrue(categorie.efa_inserer());
        categorie.setNom("absente");
        assertFalse(categorie.efa_inserer());
    }
}
