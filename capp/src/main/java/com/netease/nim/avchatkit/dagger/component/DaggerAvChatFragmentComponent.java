/*
 * Builds the fragment-scoped component from an API component through a builder. The builder must
 * receive a non-null API component before build() is called, otherwise build() throws, and the
 * built component exposes no bindings.
 */
package com.netease.nim.avchatkit.dagger.component;

import dagger.internal.Preconditions;

public final class DaggerAvChatFragmentComponent implements AvChatFragmentComponent {
  private final DaggerAvChatFragmentComponent avChatFragmentComponent = this;

  private DaggerAvChatFragmentComponent(AvChatKitApiComponent avChatKitApiComponentParam) {

  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AvChatKitApiComponent avChatKitApiComponent;

    private Builder() {
    }

    /**
     * Throws on null right away, so a bad argument fails here rather than at build().
     */
    public Builder avChatKitApiComponent(AvChatKitApiComponent avChatKitApiComponent) {
      this.avChatKitApiComponent = Preconditions.checkNotNull(avChatKitApiComponent);
      return this;
    }

    public AvChatFragmentComponent build() {
      Preconditions.checkBuilderRequirement(avChatKitApiComponent, AvChatKitApiComponent.class);
      return new DaggerAvChatFragmentComponent(avChatKitApiComponent);
    }
  }
}
