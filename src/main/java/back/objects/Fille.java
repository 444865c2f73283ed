/*
 * Abstract child record linked to a parent Mere and holding an untyped id; subclasses supply
 * setId() and setForeign. init copies form input values into this object by field name.
 */
package back.objects;

import valdevex.components.Champ;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

import utils.Outils;
import utils.OutilsBdd;

public abstract class Fille extends BddObject{
    Mere mere;
    Object id;

    public void setId(Object id){
        this.id=id;
    }

    public abstract void setId();

    public abstract void setForeign(Object mere);

    public Object getId(){
        return id;
    }

    public Mere getMere() {
        return mere;
    }
    public void setMere(Mere mere) {
        this.mere = mere;
    }

    /**
     * Sets one value per field returned by inserer(), starting at champ[debut]; for example, debut
     * 3 and two fields set champ[3] then champ[4]. Names come from each Champ's own field, so
     * attribut only fixes the count, and champ must have that many entries past debut.
     */
    public void init(Champ[] champ,int debut) throws IllegalAccessException, IllegalArgumentException, InvocationTargetException, Exception{
        Field attribut[]=Outils.returnFieldArray(this.inserer());
        int j=debut;
        for (int i = 0; i < attribut.length; i++) {
            OutilsBdd.setValeur(this, champ[j].getField().getName(), champ[j].getValue());
            j++;
        }
    }
}
