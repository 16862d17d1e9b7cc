package com.braviro.mobile.score.model;

/**
 * These are single-bit masks meant to be OR-ed together, e.g. op_home | op_draw = 0x5. Each _h
 * value is its base shifted left by 9, e.g. 0x1 -> 0x200.
 */
public enum OddsFlag {
	op_home(0x00000001), // 欧赔-主
	op_guest(0x00000002), // 欧赔-客
	op_draw(0x00000004), // 欧赔-平
	yp_home(0x00000008), // 亚盘-主
	yp_guest(0x00000010), // 亚盘-客
	yp_pankou(0x00000020), // 亚盘-盘口
	dx_da(0x00000040), // 大小-大
	dx_xiao(0x00000080), // 大小-小
	dx_pankou(0x00000100), // 大小-盘口
    op_home_h(0x00000200), // 欧赔-主
	op_guest_h(0x00000400), // 欧赔-客
	op_draw_h(0x00000800), // 欧赔-平
	yp_home_h(0x00001000), // 亚盘-主
	yp_guest_h(0x00002000), // 亚盘-客
	yp_pankou_h(0x00004000), // 亚盘-盘口
	dx_da_h(0x00008000), // 大小-大
	dx_xiao_h(0x00010000), // 大小-小
	dx_pankou_h(0x00020000),// 大小-盘口

	// 竞彩表示法
	h_home(0x00000001), h_pankou(0x00000002), h_guest(0x00000004), a_home(0x00000008), a_pankou(0x00000010), a_guest(
			0x00000020);

	final int value;

	private OddsFlag(final int value) {
		this.value = value;
	}

	public int getValue() {
		return this.value;
	}

}
