/*
 * Base for mapped objects. It forwards the CRUD calls to GenericDAO with itself as the object.
 * validation runs every @Control method before updating. It also builds Swing forms for inserting,
 * for a table with edit and delete buttons, or for a validation list. init copies form values into
 * properties by field name.
 */
package back.objects;

import back.dao.GenericDAO;
import back.frame.Control;
import back.frame.FormMap;

import valdevex.buttons.ButtonDelete;
import valdevex.buttons.ButtonTableUpdate;
import valdevex.buttons.ButtonValidation;
import valdevex.components.Champ;
import valdevex.components.FormModele;
import valdevex.crud.FormInsert;
import valdevex.crud.FormListValidation;
import valdevex.crud.FormTableau;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.table.DefaultTableModel;

import utils.Connect;
import utils.OutilsBdd;

public class BddObject {
    String identifiant;
    String mdp;

    public String getIdentifiant() {
        return identifiant;
    }
    public void setIdentifiant(String identifiant) {
        this.identifiant = identifiant;
    }
    public String getMdp() {
        return mdp;
    }
    public void setMdp(String mdp) {
        this.mdp = mdp;
    }

    /**
     * The concrete class's fields minus primary keys, i.e. what an insert form fills; Mere.init
     * uses the count to split an array of entries.
     */
    public ArrayList<Field> inserer(){
        ArrayList<Field> attribut=OutilsBdd.choisir(this);
        attribut.removeAll(OutilsBdd.getPrimary_key(this));
        return attribut;
    }

    public void init(Champ[] champs) throws Exception{
        for (Champ champ : champs) {
            // setValeur converts text such as "12" to the field's wrapper type and turns empty
            // text into null.
            OutilsBdd.setValeur(this, champ.getField().getName(), champ.getValue());
        }
    }

    public void control() throws Exception{
        // getMethods includes inherited public methods; each one marked @Control is called with no
        // arguments.
        for (Method methode : this.getClass().getMethods()) {
            if (methode.getAnnotation(Control.class)!=null) {
                try {
                    methode.invoke(this);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflection wrapper so the caller sees the check's own exception,
                    // such as a SpecificException.
                    throw (Exception)e.getCause();
                }
            }
        }
    }

    public void insert(Connect conn) throws Exception{
        GenericDAO.insert(this, conn);
    }
    public boolean update(Connect conn) throws Exception{
        return GenericDAO.update(this, conn);
    }
    public void delete(Connect conn) throws Exception{
        GenericDAO.delete(this, conn);
    }
    public Object[] getByIds(Connect conn) throws Exception{
        return GenericDAO.getByIds(this, conn);
    }
    public Object[] selectAll(Connect conn) throws Exception{
        return GenericDAO.selectAll(this, conn);
    }

    public void validation(Connect conn) throws Exception{
        // If a check throws, update is not reached.
        control();
        update(conn);
    }

    public boolean istable(){
        // The class must carry @FormMap.
        return this.getClass().getAnnotation(FormMap.class).table();
    }

    public FormModele genereInsert() throws Exception{
        // Objects that own child rows get the form that also covers their children.
        if (this instanceof Mere) {
            return new FormInsert().genereMere((Mere)this);
        }
        return new FormInsert().genere(this);
    }

    public FormModele genereTable() throws Exception{
        FormTableau form=new FormTableau();
        form.genere(this);
        // These column names match the names later given to addButton.
        addColonne(form, "Modifier");
        addColonne(form, "Supprimer");
        form.addButton(form.getTable(), new ButtonTableUpdate(this), "Modifier");
        form.addButton(form.getTable(), new ButtonDelete(this), "Supprimer");
        return form;
    }

    public FormModele genereValidationTable() throws Exception{
        FormListValidation form=new FormListValidation();
        // A connection is opened only to load the rows and is closed once they are read.
        Connect conn=new Connect();
        form.genere(this, selectAll(conn));
        conn.forceClose();
        addColonne(form, "Valider");
        form.addButton(form.getTable(), new ButtonValidation(this), "Valider");
        return form;
    }

    void addColonne(FormTableau form,String nom){
        // One cell per entry of form.getListe(), each holding the column's name as text.
        Object[] texte=new Object[form.getListe().length];
        Arrays.fill(texte, nom);
        ((DefaultTableModel)form.getTable().getModel()).addColumn(nom, texte);
    }

    @Override
    public String toString(){
        String texte=this.getClass().getSimpleName();
        try {
            for (Field field : OutilsBdd.choisir(this)) {
                // Uses mapped column names, and referenced objects print through their own
                // toString, e.g. "Produit id=1 nom=x prix=2.0 idcategorie=Categorie id=4 nom=y".
                texte+=" "+GenericDAO.getColonne(field)+"="+OutilsBdd.get(this, field.getName());
            }
        } catch (Exception e) {
            // toString cannot throw checked exceptions, so reflection failures are wrapped.
            throw new RuntimeException(e);
        }
        return texte;
    }
}
