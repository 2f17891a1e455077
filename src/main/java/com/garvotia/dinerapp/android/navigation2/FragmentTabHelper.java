/*
 * Stores navigation metadata in a fragment's arguments Bundle: the tab it belongs to, and its
 * parent as that fragment's class plus its arguments. The parent is not kept as an instance.
 * getParent builds a new one by reflection and hands it the stored arguments, so the parent class
 * needs an accessible no-argument constructor, and failures are rethrown as RuntimeException.
 */
package com.garvotia.dinerapp.android.navigation2;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public class FragmentTabHelper
{
  /**
   * Keys are prefixed with this class's name so they do not collide with the fragment's own
   * argument keys.
   */
  private static final String TAB_ARG = FragmentTabHelper.class.getName() + ".tab";
  private static final String PARENT_CLASS_ARG = FragmentTabHelper.class.getName() + ".parent.class";
  private static final String PARENT_ARGS_ARG = FragmentTabHelper.class.getName() + ".parent.args";

  public static void setTab(Fragment fragment, NavigationTab tab)
  {
    ensureArguments(fragment).putSerializable(TAB_ARG, tab);
  }

  public static NavigationTab getTab(Fragment fragment)
  {
    // A fragment never given arguments has no tab and yields null.
    if (fragment.getArguments() == null)
    {
      return null;
    }
    return (NavigationTab) fragment.getArguments().getSerializable(TAB_ARG);
  }

  public static void setParent(Fragment fragment, Fragment parentFragment)
  {
    // Null clears both parent keys; a fragment without arguments has nothing to clear.
    if (parentFragment == null)
    {
      Bundle arguments = fragment.getArguments();
      if (arguments == null)
      {
        return;
      }
      arguments.remove(PARENT_CLASS_ARG);
      arguments.remove(PARENT_ARGS_ARG);
    }
    else
    {
      Bundle arguments = ensureArguments(fragment);
      arguments.putSerializable(PARENT_CLASS_ARG, parentFragment.getClass());
      arguments.putBundle(PARENT_ARGS_ARG, parentFragment.getArguments());
    }
  }

  public static Fragment getParent(Fragment fragment)
  {
    if (fragment.getArguments() == null)
    {
      return null;
    }
    Class<? extends Fragment> parentFragmentClass = (Class<? extends Fragment>) fragment.getArguments().getSerializable(PARENT_CLASS_ARG);
    if (parentFragmentClass == null)
    {
      return null;
    }
    Fragment parent;
    try
    {
      parent = parentFragmentClass.newInstance();
    }
    catch (InstantiationException e)
    {
      throw new RuntimeException(e);
    }
    catch (IllegalAccessException e)
    {
      throw new RuntimeException(e);
    }
    // If no parent arguments were stored, getBundle yields null and the parent gets null
    // arguments.
    parent.setArguments(fragment.getArguments().getBundle(PARENT_ARGS_ARG));
    return parent;
  }

  private static Bundle ensureArguments(Fragment fragment)
  {
    Bundle arguments = fragment.getArguments();
    if (arguments == null)
    {
      arguments = new Bundle();
      fragment.setArguments(arguments);
    }
    return arguments;
  }
}
