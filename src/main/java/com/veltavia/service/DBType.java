package com.veltavia.service;

import org.apache.thrift.TEnum;

public enum DBType implements TEnum {
  I16(0),
  I32(1),
  I64(2),
  STRING(3);

  private final int value;

  private DBType(int value) {
    this.value = value;
  }

  /**
   * Get the integer value of this enum value, as defined in the Thrift IDL.
   */
  public int getValue() {
    return value;
  }

  /**
   * Find a the enum type by its integer value, as defined in the Thrift IDL.
   * @return null if the value is not found.
   */
  public static DBType findByValue(int value) { 
    switch (value) {
      case 0:
        return I16;
      case 1:
        return I32;
      case 2:
        return I64;
      case 3:
        return STRING;
      default:
        return null;
    }
  }
}
