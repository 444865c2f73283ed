/*
 * Edit form for an existing object. As in the insert form, each field gets a widget in a
 * two-column grid, but the widgets start filled with the object's current values. The form ends
 * with a ButtonUpdate that receives the window. genereMere loads the daughters first, lays out a
 * spacer row and one block per daughter, then adds the update button. Its own addComponents picks
 * a Select or an Input for each field and appends them after the widgets already held.
 */
package valdevex.crud;

import back.objects.BddObject;
import back.objects.Mere;

import valdevex.Fenetre;
import valdevex.buttons.ButtonAdd;
import valdevex.buttons.ButtonCreate;
import valdevex.buttons.ButtonUpdate;
import valdevex.components.Champ;
import valdevex.components.FormModele;
import valdevex.components.Input;
import valdevex.components.Select;

import java.awt.Component;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

import javax.swing.JLabel;

import utils.Outils;
import utils.OutilsBdd;

public class FormUpdate extends FormModele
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
        new ButtonUpdate(new Rectangle(0, this.getChamps()[this.getChamps().length-1].getComponent().getY()+this.getChamps()[this.getChamps().length-1].getComponent().getHeight()+50, 100, 50),this,getFen());
        
        return this;
    }
    public FormModele genereMere(Mere obj) throws Exception
    {
        // Daughters must be loaded before the row count below reads getFilles, which needs at
        // least one entry.
        obj.initFilles();
        setObj(obj);
        Field[] attribut=Outils.returnFieldArray(obj.inserer());
        // Same sizing as insertion, e.g. 2 parent fields and 3 daughters with 2 declared fields
        // give 2+2+6 = 10 rows.
        Integer taille= attribut.length+2+(obj.getFilles()[0].getClass().getDeclaredFields().length*(obj.getFilles().length));
        this.setLayout(new GridLayout(taille, 2));
        init();
        Rectangle rec=new Rectangle(0,100,100,50);
        addComponents(obj, rec.getLocation(), attribut);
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
        addUpdate();
        
        return this;
    }
    /**
     * Container.getComponents returns a snapshot, so removing components during the loop skips
     * nothing.
     */
    public void removeCreate()
    {
        Component[] components=this.getComponents();
        for(int i=0;i<components.length;i++)
        {
            if((components[i] instanceof ButtonCreate)||(components[i] instanceof ButtonAdd)){
                this.remove(components[i]);
            }
       
        }
    }
    public void addRow()
    {
        ((GridLayout)this.getLayout()).setRows(((GridLayout)this.getLayout()).getRows()+1);
    }
    public void addUpdate()
    {
        new ButtonUpdate(new Rectangle(0, this.getChamps()[this.getChamps().length-1].getComponent().getY()+this.getChamps()[this.getChamps().length-1].getComponent().getHeight()+50, 100, 50),this,getFen());
    }
    public void addComponents(BddObject obj,Point location,Field[] attribut) throws InvocationTargetException, InstantiationException, IllegalArgumentException, IllegalAccessException, Exception
    {
        Rectangle rec=new Rectangle(0,100,100,50);
        // Writing starts at the count of widgets already held, so a daughter block lands after the
        // parent's widgets. refill must therefore return an array with room for that count plus
        // attribut.length.
        int j=this.getChamps().length;
        Champ[] champs=refill(attribut.length);
        int localx=location.x;
        int localy=location.y;
        for(int k=0;k<attribut.length;k++)
        {
            // Fields for which in returns true get a Select and the others an Input; both receive
            // the field's current value, read by name.
            if(in(obj,attribut[k]))
            {

                // All widgets share one starting rectangle; the grid layout sets their final
                // bounds.
                Select sel=new Select(new Rectangle(localx, localy, rec.width, rec.height), attribut[k],this);
                sel.setValue(OutilsBdd.get(obj,attribut[k].getName()));
                sel.add(this);
                champs[j]=sel;
                j++;
            }
            else
            {
                Input input=new Input(new Rectangle(localx, localy, rec.width, rec.height), attribut[k],this);
                input.setValue(OutilsBdd.get(obj, attribut[k].getName()));
                input.add(this);
                champs[j]=input;
                j++;
            }
        }
        this.setChamps(champs);
    }
}
