/*
 * Main application window that holds one scrollable content panel and a menu bar with one NavClass
 * entry per class annotated with FormMap. Each entry is built from a fresh instance of that class
 * plus this window. The Nav-tagged methods ask a BddObject for a panel and install it through
 * setPanel, which rebuilds the menu each time. genereInfo and genereUpdate give their forms this
 * window so the forms can refer back to it.
 */
package valdevex;

import back.frame.FormMap;
import back.frame.Nav;
import back.objects.BddObject;
import back.objects.Mere;

import exception.FormGenereException;

import valdevex.components.menu.NavClass;
import valdevex.crud.FormInfo;
import valdevex.crud.FormUpdate;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import utils.PackageAccess;
import utils.SwingSession;

public class Fenetre extends JFrame{
    JPanel panel;

    public JPanel getPanel() {
        return panel;
    }
    /**
     * Clears the content pane only once a panel already exists, then rebuilds the menu bar before
     * adding the new panel in the center, because the clear also removes the old menu.
     */
    public void setPanel(JPanel panel) throws Exception {
        if (this.getPanel()!=null) {
            this.getContentPane().removeAll();
        }
        this.createMenuBar();
        this.panel=panel;
        this.getContentPane().add(new JScrollPane(this.getPanel()),BorderLayout.CENTER);
    }

    /**
     * Starts with the given panel and builds no menu bar.
     */
    public Fenetre(JPanel pane) throws Exception{
        super("Fenetre");
        SwingSession.init();
        panel=pane;
        getContentPane().add(new JScrollPane(this.getPanel()),BorderLayout.CENTER);
        setSize(1000, 1000);
        setLocationRelativeTo(null); 
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    }
    
    /**
     * Builds the menu at once; because panel is still null, the first setPanel call skips the
     * clear.
     */
    public Fenetre() throws Exception {
        super("Fenetre");
        SwingSession.init();
        setSize(1000, 800);
        setLocationRelativeTo(null); 
        setLayout(new BorderLayout());
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        this.createMenuBar();
    }

    /**
     * Removes every JMenuBar among the content pane's components, leaving a window without
     * navigation.
     */
    public void deleteMenu() throws Exception{
        Component compo[]=this.getContentPane().getComponents();
        for (int i = 0; i < compo.length; i++) {
            if (compo[i] instanceof JMenuBar) {
                this.remove(compo[i]);
            }
        }
    }

    /**
     * Creates each FormMap class with its no-argument constructor and casts it to BddObject, so
     * every annotated class must extend BddObject and be instantiable that way, or this throws.
     */
    public void createMenuBar() throws Exception{
        JMenuBar menu=new JMenuBar();
        menu.setBounds(0, 0, 1000, 50);
        Class classes[]=this.getMenus();
        for (int i = 0; i < classes.length; i++) {
            this.addMenu(menu, (BddObject)classes[i].newInstance());
        }
        this.add(menu,BorderLayout.NORTH);
    }

    public JMenuBar getMenu() throws Exception{
        for (int i = 0; i < this.getContentPane().getComponents().length; i++) {
            if (this.getContentPane().getComponents()[i] instanceof JMenuBar) {
                return (JMenuBar)this.getContentPane().getComponents()[i];
            }
        }
        throw new FormGenereException("Menu Bar introuvable");
    }

    /**
     * Keeps only the classes from PackageAccess.getClasses that carry FormMap, in the order
     * returned; if none match, the menu bar has no entries.
     */
    public Class[] getMenus() throws Exception{
        Class classes[]=PackageAccess.getClasses("");
        ArrayList<Class> form=new ArrayList<Class>();
        for (int i = 0; i < classes.length; i++) {
            if (classes[i].getAnnotation(FormMap.class)!=null) {
                form.add(classes[i]);
            }
        }
        return form.toArray(new Class[form.size()]);
    }

    public void addMenu(JMenuBar menu,BddObject obj) throws Exception{
        NavClass nav=new NavClass(obj,this);
        menu.add(nav);
    }

        //BUTTON VALIDATION
    @Nav(lien="valider") 
    public void genereFormValidation(BddObject obj) throws Exception{
        setPanel(obj.genereValidationTable());
    }

    @Nav(lien="inserer") 
    public void genereInsert(BddObject obj) throws Exception{
        setPanel(obj.genereInsert());
    }

    @Nav(lien="lister") 
    public void genereTable(BddObject obj) throws Exception{
        setPanel(obj.genereTable());
    }

    /**
     * The form gets this window before genere, so its close button can dispose this window.
     */
    public void genereInfo(BddObject obj) throws Exception{
        FormInfo form=new FormInfo();
        form.setFen(this);
        setPanel(form.genere(obj));
    }

    /**
     * Mere objects go through genereMere and others through genere; each result is cast back to
     * FormUpdate.
     */
    public void genereUpdate(BddObject obj) throws Exception{
        FormUpdate form=new FormUpdate();
        form.setFen(this);
        if (obj instanceof Mere) {
            form=(FormUpdate)form.genereMere((Mere)obj);
        }else{
            form=(FormUpdate)form.genere(obj);
        }
        setPanel(form);
    }
}
