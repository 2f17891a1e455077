/*
 * Dagger factory, one shared static instance, whose get and provideInstance each return a new
 * JwtSigners.
 */
package com.garvotia.dinerapp.android.utils.jwt;

public final class JwtSignersFactory implements dagger.internal.Factory<JwtSigners> {
  private static final JwtSignersFactory INSTANCE = new JwtSignersFactory();

  @Override
  public JwtSigners get() {  
    return provideInstance();  
  }

  public static JwtSigners provideInstance() {
    return new JwtSigners();
  }

  public static JwtSignersFactory getInstance() {  
    return INSTANCE;
  }
}
