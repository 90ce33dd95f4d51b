/*
 * Checks against a local H2 file database that Test.main throws NoSuchElementException with no
 * users, then prints only the matching user's password.
 */
package com.fenriren.groupware;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.NoSuchElementException;

public class UserLookupTest
{
  @org.junit.Test
  public void printsThePasswordOfTheMatchingUser() throws Exception
  {
    Connection connection = DriverManager.getConnection("jdbc:h2:./target/groupware");
    connection.createStatement().execute("DROP ALL OBJECTS");
    // The insert below relies on this run recreating the dropped USER table.
    assertThrows(NoSuchElementException.class, () -> Test.main(null));
    PreparedStatement insert = connection.prepareStatement("INSERT INTO \"USER\" (HANDLE, PASSWORD) VALUES (?, ?), (?, ?)");
    // Decoy row first; output "secret" proves the handle, not row order, chose the user.
    String[] values = {"sampleuser2", "other", "sampleuser", "secret"};
    for (int i = 0; i < values.length; i++)
      insert.setString(i + 1, values[i]);
    insert.execute();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setOut(new PrintStream(out));
    Test.main(null);
    assertEquals("secret" + System.lineSeparator(), out.toString());
  }
}
