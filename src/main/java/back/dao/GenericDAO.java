/*
 * Maps objects to database tables by reflection. The table is the object's class simple name, and
 * the columns are the class's own declared fields, read and set through OutilsBdd getters and
 * setters. valeur, nonNuls, joindre and preparer turn one field list into both the SQL text and
 * its bound parameters, in the same order. select builds one object per row and loads foreign keys
 * by calling getByIds again. insert, update and delete use the primary-key fields to place the
 * generated key or build the where clause.
 */
package back.dao;

import back.frame.Attribut;

import java.lang.reflect.Field;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.StringJoiner;

import utils.Connect;
import utils.OutilsBdd;

public class GenericDAO {
    public static String getColonne(Field field){
        Attribut attribut=field.getAnnotation(Attribut.class);
        return (attribut==null || attribut.attr().isEmpty()) ? field.getName() : attribut.attr();
    }

    public static boolean etrangere(Field field){
        Attribut attribut=field.getAnnotation(Attribut.class);
        return attribut!=null && attribut.foreign_key();
    }

    /**
     * A foreign-key field is bound as the referenced object's first primary-key value, so a
     * Categorie with id 4 is written as 4; null stays null.
     */
    static Object valeur(Object obj,Field field) throws Exception{
        Object valeur=OutilsBdd.get(obj, field.getName());
        if (valeur!=null && etrangere(field)) {
            return OutilsBdd.get(valeur, OutilsBdd.getPrimary_key(valeur).get(0).getName());
        }
        return valeur;
    }

    /**
     * Keeps only fields whose bound value is not null, so null properties are left out of both
     * filters and inserts.
     */
    static ArrayList<Field> nonNuls(Object obj,ArrayList<Field> champs) throws Exception{
        ArrayList<Field> liste=new ArrayList<Field>();
        for (Field field : champs) {
            if (valeur(obj, field)!=null) {
                liste.add(field);
            }
        }
        return liste;
    }

    /**
     * Each column name gets the suffix and the results are joined, so [id, nom] with "=?" and "
     * and " gives "id=? and nom=?".
     */
    static String joindre(ArrayList<Field> champs,String suffixe,String separateur){
        StringJoiner texte=new StringJoiner(separateur);
        for (Field field : champs) {
            texte.add(getColonne(field)+suffixe);
        }
        return texte.toString();
    }

    static PreparedStatement preparer(Connect conn,String sql,Object obj,ArrayList<Field> champs) throws Exception{
        // Parameters are set by position from the same list that built the SQL text, so both must
        // come from one list in one order.
        PreparedStatement stmt=conn.getConnection().prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
        for (int i = 0; i < champs.size(); i++) {
            stmt.setObject(i+1, valeur(obj, champs.get(i)));
        }
        return stmt;
    }

    static Object[] select(Object obj,Connect conn,ArrayList<Field> where) throws Exception{
        // An empty where list selects the whole table.
        String sql="select * from "+obj.getClass().getSimpleName()+(where.isEmpty() ? "" : " where "+joindre(where, "=?", " and "));
        ArrayList<Object> liste=new ArrayList<Object>();
        try (PreparedStatement stmt=preparer(conn, sql, obj, where); ResultSet rs=stmt.executeQuery()) {
            while (rs.next()) {
                // Each row becomes a new instance of the same class, which therefore needs a
                // no-argument constructor.
                Object ligne=obj.getClass().getDeclaredConstructor().newInstance();
                for (Field field : OutilsBdd.choisir(obj)) {
                    Object valeur=rs.getObject(getColonne(field));
                    if (valeur!=null && etrangere(field)) {
                        // A foreign-key column holds only the key, so a blank referenced object
                        // gets that key and is loaded through getByIds, whose first result
                        // replaces the raw value.
                        Object reference=field.getType().getDeclaredConstructor().newInstance();
                        OutilsBdd.setValeur(reference, OutilsBdd.getPrimary_key(reference).get(0).getName(), valeur);
                        valeur=getByIds(reference, conn)[0];
                    }
                    OutilsBdd.setValeur(ligne, field.getName(), valeur);
                }
                liste.add(ligne);
            }
        }
        return liste.toArray();
    }

    public static Object[] getByIds(Object obj,Connect conn) throws Exception{
        // Filters on every non-null field, not only the key: a Produit with id 3 and everything
        // else null gives "select * from Produit where id=?".
        return select(obj, conn, nonNuls(obj, OutilsBdd.choisir(obj)));
    }

    public static Object[] selectAll(Object obj,Connect conn) throws Exception{
        return select(obj, conn, new ArrayList<Field>());
    }

    public static void insert(Object obj,Connect conn) throws Exception{
        ArrayList<Field> champs=OutilsBdd.choisir(obj);
        // Key fields are left out of the insert, and the database's generated keys are then read
        // back into the object by column name.
        champs.removeAll(OutilsBdd.getPrimary_key(obj));
        champs=nonNuls(obj, champs);
        String sql="insert into "+obj.getClass().getSimpleName()+" ("+joindre(champs, "", ",")+") values ("+String.join(",", Collections.nCopies(champs.size(), "?"))+")";
        try (PreparedStatement stmt=preparer(conn, sql, obj, champs)) {
            stmt.executeUpdate();
            ResultSet rs=stmt.getGeneratedKeys();
            rs.next();
            for (Field cle : OutilsBdd.getPrimary_key(obj)) {
                OutilsBdd.setValeur(obj, cle.getName(), rs.getObject(getColonne(cle)));
            }
        }
    }

    public static boolean update(Object obj,Connect conn) throws Exception{
        ArrayList<Field> cles=OutilsBdd.getPrimary_key(obj);
        ArrayList<Field> champs=OutilsBdd.choisir(obj);
        champs.removeAll(cles);
        // Every non-key field is set, null ones included; the keys are appended afterwards so that
        // the parameter order follows the set clause, then the where clause.
        String sql="update "+obj.getClass().getSimpleName()+" set "+joindre(champs, "=?", ",")+" where "+joindre(cles, "=?", " and ");
        champs.addAll(cles);
        try (PreparedStatement stmt=preparer(conn, sql, obj, champs)) {
            // True when at least one row changed.
            return stmt.executeUpdate()>0;
        }
    }

    public static void delete(Object obj,Connect conn) throws Exception{
        ArrayList<Field> cles=OutilsBdd.getPrimary_key(obj);
        try (PreparedStatement stmt=preparer(conn, "delete from "+obj.getClass().getSimpleName()+" where "+joindre(cles, "=?", " and "), obj, cles)) {
            stmt.executeUpdate();
        }
    }
}
