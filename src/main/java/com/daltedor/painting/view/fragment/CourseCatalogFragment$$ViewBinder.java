/*
 * Binds the catalog fragment's list, empty-state image and empty-state text from its layout, and
 * nulls the same three fields on unbind. Each field is found by id and then cast to its declared
 * type.
 */
package com.daltedor.painting.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daltedor.painting.R;

public class CourseCatalogFragment$$ViewBinder<T extends CourseCatalogFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id or a view of the wrong type fails with the quoted field description.
    view = finder.findRequiredView(source, R.id.catalog_list, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.catalog_list, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.image_nosearch, "field 'image_nosearch'");
    target.image_nosearch = finder.castView(view, R.id.image_nosearch, "field 'image_nosearch'");
    view = finder.findRequiredView(source, R.id.tv_nosearch, "field 'tv_nosearch'");
    target.tv_nosearch = finder.castView(view, R.id.tv_nosearch, "field 'tv_nosearch'");
  }

  @Override
  public void unbind(T target) {
    // Clearing all three fields lets the fragment drop its views once its layout is torn down.
    target.mListView = null;
    target.image_nosearch = null;
    target.tv_nosearch = null;
  }
}
