/*
 * Panel holding the object being edited and one entry per field; addComponents appends a Select
 * for foreign keys and an Input for the rest.
 */
package valdevex.components;

import back.dao.GenericDAO;
import back.objects.BddObject;

import java.awt.Point;
import java.awt.Rectangle;
import java.lang.reflect.Field;
import java.util.Arrays;

import javax.swing.JPanel;

public class FormModele extends JPanel {
    BddObject obj;
    Champ[] champs;

    public BddObject getObj() {
        return obj;
    }
    public void setObj(BddObject obj) {
        this.obj = obj;
    }
    public Champ[] getChamps() {
        return champs;
    }
    public void setChamps(Champ[] champs) {
        this.champs = champs;
    }

    public void init(){
        // Must run before addComponents, which reads the current length.
        setChamps(new Champ[0]);
    }

    public Champ[] refill(int n){
        // The new slots past the old length are null until they are filled.
        return Arrays.copyOf(getChamps(), getChamps().length+n);
    }

    public boolean in(BddObject obj,Field field){
        return GenericDAO.etrangere(field);
    }

    public void addComponents(BddObject obj,Point location,Field[] attribut) throws Exception
    {
        // Appends after existing entries: with 2 entries and 3 fields, the array grows to 5 and
        // slots 2 to 4 are filled.
        int j=this.getChamps().length;
        Champ[] champs=refill(attribut.length);
        for(int k=0;k<attribut.length;k++)
        {
            // Every entry gets the same 100 by 50 bounds at location.
            Rectangle rec=new Rectangle(location.x, location.y, 100, 50);
            champs[j]=in(obj,attribut[k]) ? new Select(rec, attribut[k],this) : new Input(rec, attribut[k],this);
            champs[j].add(this);
            j++;
        }
        this.setChamps(champs);
    }
}
