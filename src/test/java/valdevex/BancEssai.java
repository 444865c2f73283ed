/*
 * Base class for the Swing tests. After each test it disposes every open frame. Its helpers search
 * a component tree by type, pick the last open Fenetre, read one value back with SQL, insert a
 * fresh category and product, and click a button cell in a table row. Tests build windows, fill
 * fields and click, then check the database through valeur.
 */
package valdevex;

import modele.Categorie;
import modele.Produit;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JButton;
import javax.swing.JTable;

import org.junit.After;

import utils.Connect;

/** What the tests share: finding the windows and components the program builds, and reading rows back. */
public abstract class BancEssai {
    /**
     * Disposing every frame after each test means derniereFenetre cannot return a window left open
     * by an earlier test.
     */
    @After
    public void fermer(){
        for (Frame frame : Frame.getFrames()) {
            frame.dispose();
        }
    }

    /**
     * Searches depth-first and tests each child before its own children, so the first match in
     * component order wins; returns null when nothing matches.
     */
    static <T> T trouver(Container conteneur,Class<T> type){
        for (Component composant : conteneur.getComponents()) {
            if (type.isInstance(composant)) {
                return type.cast(composant);
            }
            T trouve=composant instanceof Container ? trouver((Container)composant, type) : null;
            if (trouve!=null) {
                return trouve;
            }
        }
        return null;
    }

    /**
     * Keeps the last displayable Fenetre in Frame.getFrames order, or null if there is none;
     * disposed windows are skipped, so a window that was just closed is never returned.
     */
    static Fenetre derniereFenetre(){
        Fenetre fen=null;
        for (Frame frame : Frame.getFrames()) {
            if (frame instanceof Fenetre && frame.isDisplayable()) {
                fen=(Fenetre)frame;
            }
        }
        return fen;
    }

    /**
     * Binds parameters by position starting at 1 and returns the first column of the first row, or
     * null when there is no row; the finally block force-closes the connection even when the query
     * throws.
     */
    static Object valeur(String sql,Object... parametres) throws Exception{
        Connect conn=new Connect();
        try (PreparedStatement stmt=conn.getConnection().prepareStatement(sql)) {
            for (int i = 0; i < parametres.length; i++) {
                stmt.setObject(i+1, parametres[i]);
            }
            ResultSet rs=stmt.executeQuery();
            return rs.next() ? rs.getObject(1) : null;
        } finally {
            conn.forceClose();
        }
    }

    /**
     * The nanoTime suffixes keep category and product names distinct across tests and runs.
     */
    static Produit produit() throws Exception{
        Connect conn=new Connect();
        Categorie categorie=new Categorie();
        categorie.setNom("c"+System.nanoTime());
        categorie.insert(conn);
        Produit produit=new Produit();
        produit.setNom("p"+System.nanoTime());
        produit.setPrix(2.0);
        produit.setCategorie(categorie);
        produit.insert(conn);
        conn.forceClose();
        return produit;
    }

    /**
     * Matches rows by the model's column 0 value, starts editing the named column and clicks the
     * editor's button; every row with a matching id is clicked.
     */
    static void cliquer(JTable table,Object id,String colonne){
        for (int i = 0; i < table.getRowCount(); i++) {
            if (id.equals(table.getModel().getValueAt(i, 0))) {
                table.editCellAt(i, table.getColumnModel().getColumnIndex(colonne));
                ((JButton)table.getEditorComponent()).doClick();
            }
        }
    }
}
