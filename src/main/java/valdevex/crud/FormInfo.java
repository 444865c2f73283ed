/*
 * Detail view of one database object: its toString text fills the centre of a border layout, and a
 * ButtonDispose is built for the form at a 100 by 50 rectangle in the top-left corner.
 */
package valdevex.crud;

import back.objects.BddObject;

import valdevex.Fenetre;
import valdevex.buttons.ButtonDispose;
import valdevex.components.FormModele;

import java.awt.BorderLayout;
import java.awt.Rectangle;

import javax.swing.JLabel;

import utils.Outils;

public class FormInfo extends FormModele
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
        Outils.returnFieldArray(obj.inserer());
        this.setLayout(new BorderLayout());
        init();
        JLabel label = new JLabel(obj.toString());
        // The border layout resizes the label to fit the centre area when it lays out, so this
        // size holds only until then.
        label.setSize(500, 500);
        this.add(label,BorderLayout.CENTER);
        new ButtonDispose(new Rectangle(0, 0,100, 50),this);
        return this;
    }
}
