/*
 * Custom action bar that inflates its layout, binds its buttons and gets the event bus from the
 * hosting BaseActivity. Clicks on menu, close and refresh become posts of OpenMenuEvent,
 * CloseFragmentEvent and RefreshFragmentEvent. The title and hide button are bound here but get no
 * listener in this class.
 */
package gameplay.casinomobile.controls.basic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.otto.Bus;

import gameplay.casinomobile.R;
import gameplay.casinomobile.core.BaseActivity;
import gameplay.casinomobile.events.CloseFragmentEvent;
import gameplay.casinomobile.events.OpenMenuEvent;
import gameplay.casinomobile.events.RefreshFragmentEvent;

import javax.inject.Inject;

public class ActionBar extends RelativeLayout {

	//region Constructor

	public ActionBar(Context context, AttributeSet attrs) {
		super(context, attrs);

		// Inflation must come first, because the views that ButterKnife binds exist only after the
		// layout is attached to this view.
		inflate(context, R.layout.view_actionbar, this);

		ButterKnife.inject(this);

		// Layout previews skip bus injection and the listeners. Outside edit mode the context must
		// be a BaseActivity, otherwise the cast fails, and bus must be injected before any
		// listener below can post.
		if(!isInEditMode()) {
			((BaseActivity) context).inject(this);

			menuButton.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					bus.post(new OpenMenuEvent());
				}
			});

			closeButton.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					bus.post(new CloseFragmentEvent());
				}
			});

			refreshButton.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					bus.post(new RefreshFragmentEvent());
				}
			});
		}
	}

	//endregion

	//region Field

	@Inject
	Bus bus;

	@InjectView(R.id.btn_close)
	public ImageButton closeButton;
	@InjectView(R.id.btn_menu)
	public ImageButton menuButton;
	@InjectView(R.id.btn_refresh)
	public ImageButton refreshButton;
	@InjectView(R.id.btn_hide)
	public ImageButton hideButton;
	@InjectView(R.id.title)
	public TextView title;

	//endregion
}
