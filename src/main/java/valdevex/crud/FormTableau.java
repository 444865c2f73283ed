/*
 * Table form: turns an array of database objects into a JTable inside a scroll pane, with one row
 * per object and one column per field name from getNomColonne. genere either loads every row
 * through selectAll or takes the rows supplied, then keeps them in liste and the JTable in table.
 * addButton can then turn a named column into clickable buttons.
 */
package valdevex.crud;

import back.objects.BddObject;

import valdevex.buttons.Button;
import valdevex.buttons.ButtonEditor;
import valdevex.buttons.ButtonRenderer;
import valdevex.components.FormModele;

import java.awt.BorderLayout;
import java.lang.reflect.Field;

import javax.swing.JCheckBox;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import utils.Connect;
import utils.Outils;
import utils.OutilsBdd;

public class FormTableau extends FormModele 
{
    /**
     * Source objects, in the same order as the table's rows.
     */
    Object[] liste;
    JTable table;
    public JTable getTable() {
        return table;
    }
    public void setTable(JTable table) {
        this.table = table;
    }
    public Object[] getListe() {
        return liste;
    }
    public void setListe(Object[] objet) {
        this.liste = objet;
    }
    public FormModele genere(BddObject obj) throws Exception
    {
        setObj(obj);
        this.setSize(1000, 1000);
        this.setLayout(new BorderLayout());
        Object[] objet=getObj().selectAll(new Connect());
        this.setListe(objet);
        int taille=getNomColonne().length;
        getObj().istable();
        DefaultTableModel model=new DefaultTableModel(dematerialize(objet, taille), getNomColonne());
        JTable table = new JTable(model);
        setTable(table);
         table.setEnabled(true);
        JScrollPane scrollPane = new JScrollPane(table);
        this.add(scrollPane,BorderLayout.CENTER);
        return this;
    }
    public FormModele genere(BddObject obj,Object[] objet) throws Exception
    {
        setObj(obj);
        this.setSize(1000, 1000);
        this.setLayout(new BorderLayout());
        this.setListe(objet);
        int taille=getNomColonne().length;
        getObj().istable();
        DefaultTableModel model=new DefaultTableModel(dematerialize(objet,taille), getNomColonne());
        JTable table = new JTable(model);
        // This version, which takes the rows as an argument, enables editing only when istable
        // returns true; the version that loads the rows itself always enables it.
        table.setEnabled(getObj().istable());
        setTable(table);
        JScrollPane scrollPane = new JScrollPane(table);
        this.add(scrollPane,BorderLayout.CENTER);
        return this;
    }
    public String[] getNomColonne()
    {
        Field[] field=Outils.returnFieldArray(OutilsBdd.choisir(getObj()));
        int taille=field.length;
        getObj().istable();
        String[] attribut=new String[taille];
        for(int i=0;i<field.length;i++)
        {
            attribut[i]=field[i].getName();
        }
        return attribut;
    }
    /**
     * Builds an objet.length by taille grid where cell i,j holds the value of column j's field on
     * object i. For example, 2 objects and 3 columns give a 2 by 3 array. taille must not exceed
     * the column count, and an empty array gives a table with headers only.
     */
    public Object[][] dematerialize(Object[] objet,int taille) throws Exception
    {
        String[] field=getNomColonne();
        Object[][] result=new Object[objet.length][taille];
        for(int i=0;i<objet.length;i++)
        {
            for(int j=0;j<taille;j++)
            {
                result[i][j]=OutilsBdd.get(objet[i], field[j]);
            }
            
        }
        return result;
    }
    public void addButton(JTable table,Button bouton,String nom)
    {
        // getColumn throws IllegalArgumentException when no column has this name.
        table.getColumn(nom).setCellRenderer(new ButtonRenderer());
        table.getColumn(nom).setCellEditor(new ButtonEditor(new JCheckBox() , bouton));
    }
}
