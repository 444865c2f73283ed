/*
 * Builds a Swing menu for one model object, titled with its class name, whose items are NavMethod
 * entries for methods marked with the back.frame.Nav annotation. getAllMethods collects these from
 * the window's public methods, filtered by the object's FormMap flags, and from the object's own
 * public methods. returnMethod then picks the target and arguments for each one. The constructor
 * must set the window and the object before act runs, because both lookups read them.
 */
package valdevex.components.menu;

import back.frame.FormMap;

import valdevex.Fenetre;

import java.lang.reflect.Method;
import java.util.ArrayList;

import utils.Connect;
import utils.Outils;

public class NavClass extends Nav 
{
    Object lien;
    Fenetre fen;

    public Fenetre getFen() {
        return fen;
    }

    public void setFen(Fenetre fen) {
        this.fen = fen;
    }

    public Object getLien() {
        return lien;
    }
    public void setLien(Object lien) {
        this.lien = lien;
    }
    public NavClass(Object obj,Fenetre fen) throws Exception
    {
        setFen(fen);
        setLien(obj);
        setText(getLien().getClass().getSimpleName());
        act();
    }

    @Override
    public void act() throws Exception
    {
        Method[] fonctions=getAllMethods();
        for(int i=0;i<fonctions.length;i++)
        {
            add(returnMethod(fonctions[i]));
        }
    }
    public NavMethod returnMethod(Method fonction)throws Exception
    {
            ArrayList<Object> objet = new ArrayList<>();
            // Window methods run on the window itself, with the linked object as their one
            // argument; any other method runs on a fresh instance made through its no-argument
            // constructor and is given a new Connect.
            if(fonction.getDeclaringClass().getSimpleName().equalsIgnoreCase("Fenetre"))
            {
                
                objet.add(getLien());
                return new NavMethod(fonction,objet,getFen(),getFen());
            }
            else
            {
                Object obj = fonction.getDeclaringClass().newInstance();
                objet.add(new Connect());
                return new NavMethod(fonction,objet,obj,getFen());
               
            } 
    }
    public Method[] getAllMethods()
    {
        ArrayList<Method> meth = new ArrayList<>();
       Method[] meths = getFen().getClass().getMethods();
       for(int i=0;i<meths.length;i++)
        {
            back.frame.Nav navbar = meths[i].getAnnotation(back.frame.Nav.class);
            if(navbar!=null)
            {
                FormMap annot =getLien().getClass().getAnnotation(FormMap.class);
                if(annot!=null)
                {
                    // A window entry is kept only when its lien matches a flag set in the object's
                    // FormMap. For example, inserable true and listable false keeps an inserer
                    // entry and drops a lister one. Classes without FormMap get no window entries.
                    if(annot.inserable()&&(navbar.lien().equalsIgnoreCase("inserer")))
                    {
                        meth.add(meths[i]);
                    }
                    if(annot.validable()&&(navbar.lien().equalsIgnoreCase("valider")))
                    {
                        meth.add(meths[i]);
                    }
                    if(annot.listable()&&(navbar.lien().equalsIgnoreCase("lister")))
                    {
                        meth.add(meths[i]);
                    }
                }
            }
        }
        
        meths=getLien().getClass().getMethods();
        for(int i=0;i<meths.length;i++)
        {
            back.frame.Nav navbar = meths[i].getAnnotation(back.frame.Nav.class);
            if(navbar!=null)
            {
                meth.add(meths[i]);
            }
        }

        return Outils.returnMethodArray(meth.toArray());
    }
}
