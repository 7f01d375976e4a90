/*
 * Builds a fragment-scoped component that depends on the UI kit API component. Callers chain
 * builder(), uiKitApiComponent(...) and build() in that order, and build() creates the instance
 * only after a non-null API component has been supplied.
 */
package com.netease.nim.uikit.dagger.component;

import dagger.internal.Preconditions;

public final class DaggerUiKitFragmentComponent implements UiKitFragmentComponent {
  private final DaggerUiKitFragmentComponent uiKitFragmentComponent = this;

  private DaggerUiKitFragmentComponent(UiKitApiComponent uiKitApiComponent) {

  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private UiKitApiComponent uiKitApiComponent;

    private Builder() {
    }

    public Builder uiKitApiComponent(UiKitApiComponent uiKitApiComponent) {
      // A null argument throws NullPointerException here rather than later in build().
      this.uiKitApiComponent = Preconditions.checkNotNull(uiKitApiComponent);
      return this;
    }

    public UiKitFragmentComponent build() {
      Preconditions.checkBuilderRequirement(uiKitApiComponent, UiKitApiComponent.class);
      return new DaggerUiKitFragmentComponent(uiKitApiComponent);
    }
  }
}
