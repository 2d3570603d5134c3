/*
 * Holds the frame's header and tail lengths, the header marker, version and TEA key, and the
 * command codes. Each response code is its request code with bit 0x8000 set.
 */
package com.pritarix

const val HEADER_LENGTH = 15
//结尾length
const val TAIL_LENGTH = 2
//占位
const val HEADER_BIT_PLACE = 0x0000
//验证头
const val HEADER_BIT_START = 0xcc
//版本
const val HEADER_BIT_VERSION = 0x01
//tea密钥
const val TEA_KEY = "YOUR_TEA_KEY_HEX"
//验证指令
const val HEADER_BIT_CODE_AUTH = 0x0001
/**
 * For example, 0x0001 or 0x8000 gives 0x8001, so a reply's code differs from its request only in
 * the top bit of the 16-bit field.
 */
const val HEADER_BIT_CODE_AUTH_RESPONSE = HEADER_BIT_CODE_AUTH or 0x8000
//心跳指令
const val HEADER_BIT_CODE_PLUSE = 0x0002
const val HEADER_BIT_CODE_PLUSE_RESPONSE = HEADER_BIT_CODE_PLUSE or 0x8000
//服务器push消息
const val HEADER_BIT_CODE_PUSH_FROM_SERVER = 0x0999
const val HEADER_BIT_CODE_PUSH_RESPONSE = HEADER_BIT_CODE_PUSH_FROM_SERVER or 0x8000
//方向指令
const val HEADER_BIT_CODE_ORIENTATION = 0x0005
const val HEADER_BIT_CODE_ORIENTATION_RESPONSE = HEADER_BIT_CODE_ORIENTATION or 0x8000

//成功
const val CODE_SUCCESS = 0x0000
