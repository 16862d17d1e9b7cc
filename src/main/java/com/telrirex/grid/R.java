package com.telrirex.grid;

public final class R {
  private R() {}

  public static final class attr {
    public static final int grid_column=0x7f0401d5;
    public static final int grid_height=0x7f0401d6;
    public static final int grid_hspace=0x7f0401d7;
    public static final int grid_mode=0x7f0401d8;
    public static final int grid_onehper=0x7f0401d9;
    public static final int grid_onewper=0x7f0401da;
    public static final int grid_row=0x7f0401db;
    public static final int grid_vspace=0x7f0401dc;

    private attr() {}
  }
  public static final class id {
    public static final int iv_auto_grid_item_simple_pic=0x7f0903db;
    public static final int iv_auto_grid_item_simple_pic_single=0x7f0903dc;
    public static final int nine=0x7f0905c5;
    public static final int normal=0x7f0905ca;

    private id() {}
  }
  public static final class layout {
    public static final int auto_grid_item_simple_pic=0x7f0c0034;
    public static final int auto_grid_item_simple_pic_single=0x7f0c0035;

    private layout() {}
  }
  public static final class styleable {

    /** Attributes that can be used with a AutoGridView.
       <p>Includes the following attributes:</p>
       <table>
       <colgroup align="left" />
       <tr><th>Attribute</th></tr>
       <tr><td><code>{@link #AutoGridView_grid_column com.telrirex.grid:grid_column}</code></td></tr>
       <tr><td><code>{@link #AutoGridView_grid_height com.telrirex.grid:grid_height}</code></td></tr>
       <tr><td><code>{@link #AutoGridView_grid_hspace com.telrirex.grid:grid_hspace}</code></td></tr>
       <tr><td><code>{@link #AutoGridView_grid_mode com.telrirex.grid:grid_mode}</code></td></tr>
       <tr><td><code>{@link #AutoGridView_grid_onehper com.telrirex.grid:grid_onehper}</code></td></tr>
       <tr><td><code>{@link #AutoGridView_grid_onewper com.telrirex.grid:grid_onewper}</code></td></tr>
       <tr><td><code>{@link #AutoGridView_grid_row com.telrirex.grid:grid_row}</code></td></tr>
       <tr><td><code>{@link #AutoGridView_grid_vspace com.telrirex.grid:grid_vspace}</code></td></tr>
       </table>
       @see #AutoGridView_grid_column
       @see #AutoGridView_grid_height
       @see #AutoGridView_grid_hspace
       @see #AutoGridView_grid_mode
       @see #AutoGridView_grid_onehper
       @see #AutoGridView_grid_onewper
       @see #AutoGridView_grid_row
       @see #AutoGridView_grid_vspace
     */
    public static final int[] AutoGridView = {
      0x7f0401d5, 0x7f0401d6, 0x7f0401d7, 0x7f0401d8,
      0x7f0401d9, 0x7f0401da, 0x7f0401db, 0x7f0401dc
    };
    /**
      <p>This symbol is the offset where the {@link com.telrirex.grid.R.attr#grid_column}
      attribute's value can be found in the {@link #AutoGridView} array.

      @attr name com.telrirex.grid:grid_column
    */
    public static final int AutoGridView_grid_column = 0;
    /**
     <p>This symbol is the offset where the {@link com.telrirex.grid.R.attr#grid_height}
      attribute's value can be found in the {@link #AutoGridView} array.

      @attr name com.telrirex.grid:grid_height
    */
    public static final int AutoGridView_grid_height = 1;
    /**
     <p>This symbol is the offset where the {@link com.telrirex.grid.R.attr#grid_hspace}
      attribute's value can be found in the {@link #AutoGridView} array.

      @attr name com.telrirex.grid:grid_hspace
    */
    public static final int AutoGridView_grid_hspace = 2;
    /**
      <p>This symbol is the offset where the {@link com.telrirex.grid.R.attr#grid_mode}
      attribute's value can be found in the {@link #AutoGridView} array.

      @attr name com.telrirex.grid:grid_mode
    */
    public static final int AutoGridView_grid_mode = 3;
    /**
     <p>This symbol is the offset where the {@link com.telrirex.grid.R.attr#grid_onehper}
      attribute's value can be found in the {@link #AutoGridView} array.

      @attr name com.telrirex.grid:grid_onehper
    */
    public static final int AutoGridView_grid_onehper = 4;
    /**
     <p>This symbol is the offset where the {@link com.telrirex.grid.R.attr#grid_onewper}
      attribute's value can be found in the {@link #AutoGridView} array.

      @attr name com.telrirex.grid:grid_onewper
    */
    public static final int AutoGridView_grid_onewper = 5;
    /**
     <p>This symbol is the offset where the {@link com.telrirex.grid.R.attr#grid_row}
      attribute's value can be found in the {@link #AutoGridView} array.

      @attr name com.telrirex.grid:grid_row
    */
    public static final int AutoGridView_grid_row = 6;
    /**
     <p>This symbol is the offset where the {@link com.telrirex.grid.R.attr#grid_vspace}
      attribute's value can be found in the {@link #AutoGridView} array.

      @attr name com.telrirex.grid:grid_vspace
    */
    public static final int AutoGridView_grid_vspace = 7;

    private styleable() {}
  };
}
