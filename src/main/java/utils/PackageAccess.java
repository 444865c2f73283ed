/*
 * Lists a package's classes by walking every directory where the context class loader finds that
 * package.
 */
package utils;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.stream.Stream;

public class PackageAccess {
    public static Class[] getClasses(String paquet) throws Exception{
        ClassLoader loader=Thread.currentThread().getContextClassLoader();
        ArrayList<Class> classes=new ArrayList<Class>();
        Enumeration<URL> urls=loader.getResources(paquet.replace('.', '/'));
        while (urls.hasMoreElements()) {
            URL url=urls.nextElement();
            // Only file URLs are walked, so packages inside jar files yield no classes.
            if (!url.getProtocol().equals("file")) {
                continue;
            }
            Path racine=Paths.get(url.toURI());
            try (Stream<Path> fichiers=Files.walk(racine)) {
                // Sorted for a stable order; the walk also enters subpackages.
                for (Object fichier : fichiers.sorted().toArray()) {
                    String nom=racine.relativize((Path)fichier).toString();
                    if (nom.endsWith(".class")) {
                        // For package modele, Produit.class becomes modele.Produit, and a class in
                        // a subdirectory gets that subpackage name too.
                        nom=nom.substring(0, nom.length()-6).replace(File.separatorChar, '.');
                        // Classes are loaded without running static initializers.
                        classes.add(Class.forName(paquet.isEmpty() ? nom : paquet+"."+nom, false, loader));
                    }
                }
            }
        }
        return classes.toArray(new Class[classes.size()]);
    }
}
