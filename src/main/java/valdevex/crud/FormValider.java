/*
 * Validation form for a database object: fields are shown in a two-column grid as in insertion,
 * but genere ends with a ButtonValider under the last widget. genereMere builds the parent fields,
 * a spacer row and one block per daughter, then finishes with the create and add buttons through
 * addCreate. removeCreate, addRow and addCreate let those buttons be removed, the grid grown and
 * the buttons rebuilt.
 */
package valdevex.crud;

import back.objects.BddObject;
import back.objects.Mere;

import valdevex.Fenetre;
import valdevex.buttons.ButtonAdd;
import valdevex.buttons.ButtonCreate;
import valdevex.buttons.ButtonValider;
import valdevex.components.FormModele;

import java.awt.Component;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.lang.reflect.Field;

import javax.swing.JLabel;

import utils.Outils;

public class FormValider extends FormModele 
{
    Fenetre fen;

    public Fenetre getFen() {
        return fen;
    }
    public void setFen(Fenetre fen) {
        this.fen = fen;
    }
    public FormModele genere(BddObject obj) throws Exception
    {
        setObj(obj);
        Field[] attribut=Outils.returnFieldArray(obj.inserer());
        this.setLayout(new GridLayout(attribut.length+1, 2));
        init();
        Rectangle rec=new Rectangle(0,100,100,50);
        addComponents(obj, rec.getLocation(), attribut);
        new ButtonValider(new Rectangle(0, this.getChamps()[this.getChamps().length-1].getComponent().getY()+this.getChamps()[this.getChamps().length-1].getComponent().getHeight()+50, 100, 50),this);
        return this;
    }
    public FormModele genereMere(Mere obj) throws Exception
    {
        System.out.println("heree");
        setObj(obj);
        Field[] attribut=Outils.returnFieldArray(obj.inserer());
        // Rows are the parent fields, plus two, plus the daughter fields times the daughter count.
        // For example, 4 parent fields and 2 daughters with 3 fields give 4+2+6 = 12. getFilles
        // must not be empty.
        Integer taille= attribut.length+2+(obj.getFilles()[0].getClass().getDeclaredFields().length*(obj.getFilles().length));
        this.setLayout(new GridLayout(taille, 2));
        init();
        Rectangle rec=new Rectangle(0,100,100,50);
        addComponents(obj, rec.getLocation(), attribut);
        // Every daughter uses the field list of the first daughter, so all daughters are expected
        // to share its class.
        attribut=Outils.returnFieldArray(obj.getFilles()[0].inserer());
        this.add(new JLabel());
        this.add(new JLabel());
        for(int i=0;i<obj.getFilles().length;i++)
        {
            Point point=this.getChamps()[this.getChamps().length-1].getComponent().getLocation();
            point.x=0;
            point.y+=100;
            addComponents(obj.getFilles()[i], point, attribut);
        }
        addCreate();
        
        return this;
    }
    public void removeCreate()
    {
        Component[] components=this.getComponents();
        for(int i=0;i<components.length;i++)
        {
            if((components[i] instanceof ButtonCreate)||(components[i] instanceof ButtonAdd)){
                System.out.println("huhu");
                this.remove(components[i]);
            }
       
        }
    }
    /**
     * The cast holds only after genere or genereMere has set a GridLayout; otherwise it throws
     * ClassCastException.
     */
    public void addRow()
    {
        ((GridLayout)this.getLayout()).setRows(((GridLayout)this.getLayout()).getRows()+1);
    }
    public void addCreate()
    {
        // The add button goes 50 pixels below the create button, which itself sits 50 pixels below
        // the last widget.
        ButtonCreate bouton=new ButtonCreate(new Rectangle(0, this.getChamps()[this.getChamps().length-1].getComponent().getY()+this.getChamps()[this.getChamps().length-1].getComponent().getHeight()+50, 100, 50),this);
        new ButtonAdd(new Rectangle(0, bouton.getY()+bouton.getHeight()+50, 100, 50),this);
    }
}
