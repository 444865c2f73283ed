/*
 * Login form: shows input widgets for the identifiant and mdp fields of the given object and
 * places a ButtonLogin under the last one.
 */
package valdevex.crud;

import back.objects.BddObject;

import valdevex.Login;
import valdevex.buttons.ButtonLogin;
import valdevex.components.FormModele;

import java.awt.GridLayout;
import java.awt.Rectangle;
import java.lang.reflect.Field;
import java.util.ArrayList;

import utils.Outils;

public class FormLogin extends FormModele 
{
    Login log;

    public Login getLog() {
        return log;
    }

    public void setLog(Login log) {
        this.log = log;
    }

    public FormModele genere(BddObject obj) throws Exception
    {
        setObj(obj);
        setSize(1000,1000);
        // Three rows of two cells: the two credential fields and the button row.
        setLayout(new GridLayout(3,2));
        init();
        Rectangle rec=new Rectangle(0,0,100,50);
        addComponents(getObj(), rec.getLocation(), getFields());
        new ButtonLogin(new Rectangle(0, this.getChamps()[this.getChamps().length-1].getComponent().getY()+this.getChamps()[this.getChamps().length-1].getComponent().getHeight()+50, 100, 50),this);

        return this;
    }
    public Field[] getFields()
    {
        Class cl=getObj().getClass();
        Field[] fields=cl.getDeclaredFields();
        ArrayList<Field> attr = new ArrayList<>();
        for(int i=0;i<fields.length;i++)
        {
         
            // Names match case-insensitively, and the order follows getDeclaredFields, which the
            // runtime does not fix. A class with neither field yields an empty array.
            if(fields[i].getName().equalsIgnoreCase("identifiant")||fields[i].getName().equalsIgnoreCase("mdp"))
            {
                attr.add(fields[i]);
            }
        }
        return Outils.returnFieldArray(attr);
    }
}
