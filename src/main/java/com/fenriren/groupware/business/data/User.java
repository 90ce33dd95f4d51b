/*
 * Persistable user record holding a handle and password; only the password is readable.
 */
package com.fenriren.groupware.business.data;

import javax.jdo.annotations.PersistenceCapable;

@PersistenceCapable
public class User
{
  private String handle;
  private String password;

  public String getPassword()
  {
    return password;
  }
}
