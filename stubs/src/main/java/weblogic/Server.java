// Stand-in for the application server and its commerce platform: reads the settings file, opens the
// embedded database with its schema and seed data, binds the commerce services and the application
// view (E2EAppView.sav) in naming, serves the web services over HTTP on the listen address and port,
// and binds the message queue and its connection factory of an embedded ActiveMQ broker.
package weblogic;

import com.bea.commerce.ebusiness.discount.association.DiscountAssociationMgrHome;
import com.bea.commerce.ebusiness.price.service.PriceServiceHome;
import com.beasys.commerce.ebusiness.catalog.CatalogManagerHome;
import com.beasys.commerce.ebusiness.customer.CustomerHome;
import com.beasys.commerce.ebusiness.order.OrderHome;
import com.beasys.commerce.ebusiness.order.OrderManagerHome;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;
import org.apache.activemq.command.ActiveMQQueue;
import org.h2.jdbcx.JdbcDataSource;

import weblogic.webservice.server.PaymentService;
import weblogic.webservice.server.TaxService;

public class Server
{
  private static final Properties SETTINGS = new Properties();
  private static JdbcDataSource dataSource;
  private static HttpServer http;

  static
  {
    try (InputStream in = Server.class.getResourceAsStream("/server.properties"))
    {
      SETTINGS.load(in);
    }
    catch (IOException e)
    {
      throw new UncheckedIOException(e);
    }
  }

  public static String setting(String key)
  {
    return SETTINGS.getProperty(key);
  }

  public static DataSource dataSource()
  {
    return dataSource;
  }

  /** Starts the host once per process; later calls return at once. */
  public static synchronized void start() throws SQLException, NamingException
  {
    if (dataSource != null)
      return;
    JdbcDataSource ds = new JdbcDataSource();
    ds.setURL(setting("database.url"));
    try (Connection c = ds.getConnection(); Statement s = c.createStatement())
    {
      s.execute("RUNSCRIPT FROM 'classpath:/host-schema.sql'");
      s.execute("RUNSCRIPT FROM 'classpath:/schema.sql'");
    }
    dataSource = ds;
    String commerce = setting("application.name") + ".BEA_commerce.";
    InitialContext naming = new InitialContext();
    naming.rebind(commerce + "CatalogManager", new CatalogManagerHome());
    naming.rebind(commerce + "PriceService", new PriceServiceHome());
    naming.rebind(setting("jdbc.pool.name"), ds);
    naming.rebind(commerce + "Customer", new CustomerHome());
    naming.rebind(commerce + "DiscountAssociationMgr", new DiscountAssociationMgrHome());
    naming.rebind(commerce + "OrderManager", new OrderManagerHome());
    naming.rebind(commerce + "Order", new OrderHome());
    Properties view = new Properties();
    try (InputStream in = Server.class.getResourceAsStream("/E2EAppView.sav.properties"))
    {
      view.load(in);
    }
    catch (IOException e)
    {
      throw new UncheckedIOException(e);
    }
    naming.rebind("E2EAppView.sav", view);
    try
    {
      http = HttpServer.create(new InetSocketAddress(setting("listen.address"),
                                                     Integer.parseInt(setting("listen.port"))), 0);
    }
    catch (IOException e)
    {
      throw new UncheckedIOException(e);
    }
    http.createContext(PaymentService.PATH, new PaymentService());
    http.createContext(TaxService.PATH, new TaxService());
    // started from a daemon thread, so that its dispatcher thread is a daemon too and ends with the program
    Thread starter = new Thread(http::start);
    starter.setDaemon(true);
    starter.start();
    BrokerService broker = new BrokerService();
    broker.setBrokerName(setting("application.name"));
    broker.setPersistent(false);
    broker.setUseJmx(false);
    try
    {
      broker.start();
    }
    catch (Exception e)
    {
      throw new IllegalStateException("message broker did not start", e);
    }
    naming.rebind(setting("jms.connection.factory"),
                  new ActiveMQConnectionFactory("vm://" + broker.getBrokerName() + "?create=false"));
    naming.rebind(setting("jms.queue"), new ActiveMQQueue(setting("jms.queue")));
  }
}
