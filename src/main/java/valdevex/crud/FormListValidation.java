/*
 * Table listing every stored row of an object's class, with one column per declared field rather
 * than the filtered set the parent form uses.
 */
package valdevex.crud;

import back.objects.BddObject;

import valdevex.components.FormModele;

import java.awt.BorderLayout;
import java.lang.reflect.Field;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import utils.Connect;

public class FormListValidation extends FormTableau
{

    /**
     * Overrides the parent's column list; dematerialize also calls getNomColonne, so it reads
     * values by these same names.
     */
    public String[] getNomColonne()
    {
        Field[] field=getObj().getClass().getDeclaredFields();
        int taille=field.length;
        
        String[] attribut=new String[taille];
        for(int i=0;i<field.length;i++)
        {
            attribut[i]=field[i].getName();
        }
        return attribut;
    }
    public FormModele genere(BddObject obj) throws Exception
    {
        setObj(obj);
        this.setSize(800, 800);
        this.setLocation(100, 100);
        this.setLayout(new BorderLayout());
        // Rows come from selectAll on a new Connect and are kept in liste.
        Object[] objet=getObj().selectAll(new Connect());
        this.setListe(objet);
        int taille=getNomColonne().length;
   
        DefaultTableModel model=new DefaultTableModel(dematerialize(objet, taille), getNomColonne());
        JTable table = new JTable(model);
        table.setLocation(0, 100);
        JScrollPane scrollPane = new JScrollPane(table);
        this.add(scrollPane,BorderLayout.CENTER);
        return this;
    }
}
