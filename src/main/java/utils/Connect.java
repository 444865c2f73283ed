/*
 * Holds one JDBC connection, opened at construction from url, user and password in
 * connect.properties at the classpath root. Callers open one per operation and close it with
 * forceClose.
 */
package utils;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Properties;

public class Connect {
    Connection connection;

    public Connection getConnection() {
        return connection;
    }
    public void setConnection(Connection connection) {
        this.connection = connection;
    }

    public Connect() throws Exception{
        Properties prop=new Properties();
        try (InputStream in=Connect.class.getResourceAsStream("/connect.properties")) {
            prop.load(in);
        }
        setConnection(DriverManager.getConnection(prop.getProperty("url"), prop.getProperty("user"), prop.getProperty("password")));
    }

    public void forceClose() throws Exception{
        getConnection().close();
    }
}
