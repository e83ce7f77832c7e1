/*
 * Single callback invoked with the NavigationBean of the selected navigation entry.
 */
package app.ui.listener;

import com.zenvalor.read.bean.NavigationBean;

public interface NavigationListener {
    public   void  onNavigationSelected(NavigationBean dto);
}
