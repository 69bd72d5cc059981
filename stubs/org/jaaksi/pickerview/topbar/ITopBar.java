// Stand-in for the jaaksi pickerview library's ITopBar (org.jaaksi.pickerview): the bar above a
// picker, with its title text.
package org.jaaksi.pickerview.topbar;

import android.widget.TextView;

public interface ITopBar {
    TextView getTitleView();
}
