// Stand-in for the host platform: draws unique ids from one database sequence.
package com.bea.p13n.util.jdbc;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.sql.DataSource;

public class Sequencer
{
  private final String name;
  private final DataSource dataSource;

  Sequencer(String name, DataSource dataSource)
  {
    this.name = name;
    this.dataSource = dataSource;
  }

  public long getNext() throws SQLException
  {
    try (Connection c = dataSource.getConnection(); PreparedStatement ps = c.prepareStatement("SELECT NEXTVAL(?)"))
    {
      ps.setString(1, name);
      try (ResultSet rs = ps.executeQuery())
      {
        rs.next();
        return rs.getLong(1);
      }
    }
  }
}
