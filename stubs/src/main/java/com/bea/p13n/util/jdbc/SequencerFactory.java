// Stand-in for the host platform: makes the Sequencer of a database sequence.
package com.bea.p13n.util.jdbc;

import javax.sql.DataSource;

public class SequencerFactory
{
  public static Sequencer createSequencer(String sequenceName, DataSource dataSource)
  {
    return new Sequencer(sequenceName, dataSource);
  }
}
