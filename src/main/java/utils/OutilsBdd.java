/*
 * Reflection helpers: a property is read and written through its get and set methods, and fields
 * come only from the object's own class, so inherited fields are never columns.
 */
package utils;

import back.frame.Attribut;

import java.lang.invoke.MethodType;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

public class OutilsBdd {
    static String majuscule(String nom){
        // "nom" becomes "Nom".
        return nom.substring(0, 1).toUpperCase()+nom.substring(1);
    }

    public static void setValeur(Object obj,String nom,Object valeur) throws Exception{
        Class type=getField(obj, nom).getType();
        // Primitive types map to their wrappers, e.g. int to Integer; other types stay the same.
        Class wrapper=MethodType.methodType(type).wrap().returnType();
        if (valeur!=null && !wrapper.isInstance(valeur)) {
            String texte=valeur.toString();
            // A value of the wrong type is converted through its text, so "12" for an Integer
            // becomes Integer.valueOf("12") and empty text becomes null; String fields keep text
            // as it is.
            valeur=texte.isEmpty() ? null : wrapper.getMethod("valueOf", String.class).invoke(null, texte);
        }
        obj.getClass().getMethod("set"+majuscule(nom), type).invoke(obj, valeur);
    }

    public static Object get(Object obj,String nom) throws Exception{
        return obj.getClass().getMethod("get"+majuscule(nom)).invoke(obj);
    }

    public static ArrayList<Field> getPrimary_key(Object obj){
        ArrayList<Field> cles=new ArrayList<Field>();
        for (Field field : choisir(obj)) {
            Attribut attribut=field.getAnnotation(Attribut.class);
            if (attribut!=null && attribut.primary_key()) {
                cles.add(field);
            }
        }
        return cles;
    }

    public static ArrayList<Field> choisir(Object obj){
        // Returns a new list on each call, so callers may remove from it.
        return new ArrayList<Field>(Arrays.asList(obj.getClass().getDeclaredFields()));
    }

    public static Field getField(Object obj,String nom){
        for (Field field : choisir(obj)) {
            if (field.getName().equals(nom)) {
                return field;
            }
        }
        return null;
    }
}
